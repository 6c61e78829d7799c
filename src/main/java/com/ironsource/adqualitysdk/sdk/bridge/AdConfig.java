package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
	private static char[] charTableA = {};
	private static char[] charTableB = {};
    private static char keyChar = '\u0006';

	static int counterA = 1;
	static int tempCounter = 0;

    String name;
    private String url;
    private String title;
    private String description;
    private String fallbackUrl;
    private JSONObject json;
    private SettingsModel settings;
    private CommandCallback extras;
    private CommandCallback details;
    private Map<String, AdItem> items;
    private String matchedValue;

    // Reads the name of the given config for callers outside this class
    static String nameOf(AdConfig config) {
        int i = 2 % 2;
        int i2 = tempCounter + 19;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        String name = config.name;
        if (i3 == 0) {
            throw null;
        }
        return name;
    }

    public AdConfig(String str, CommandCallback extras) {
        try {
            json = IronSourceNetworkBridge.jsonObjectInit(str);
            this.extras = extras;
            name = json.optString(decodeChars(4+Color.red(0), "", (byte) (66+TextUtils.getOffsetAfter("", 0))).intern());
            url = json.optString(decodeChars(11+ExpandableListView.getPackedPositionGroup(0L), "", (byte) (26-(ViewConfiguration.getDoubleTapTimeout()>>16))).intern());
            title = json.optString(decodePackedValues("", new int[]{}, false).intern());
            description = json.optString(decodePackedValues("", new int[]{}, false).intern());
            fallbackUrl = json.optString(decodeChars(6-View.combineMeasuredStates(0, 0), "", (byte) (34-KeyEvent.keyCodeFromString(""))).intern());
            if (json.has(decodeChars(12-TextUtils.getOffsetBefore("", 0), "", (byte) (85+(ViewConfiguration.getScrollBarFadeDuration()>>16))).intern())) {
                loadExtras(json.optJSONObject(decodeChars(12+TextUtils.indexOf("", "", 0, 0), "", (byte) (84-ImageFormat.getBitsPerPixel(0))).intern()));
            }
        } catch (Throwable e) {
            Logger.log(this.name, decodeChars(32-Long.compare(SystemClock.currentThreadTimeMillis(), -1L), "", (byte) (119+(ViewConfiguration.getScrollBarSize()>>8))).intern(), e);
        }
    }

	private void loadExtras(JSONObject extrasJson)  {
		int i = 2 % 2;
		int i2 = tempCounter + 67;
		counterA = i2 % 128;
		if (i2 % 2 == 0) {
			extrasJson.keys();
			super.hashCode();
			throw null;
		}
		Iterator<String> keys = extrasJson.keys();
		while (!(!keys.hasNext())) {
			String next = keys.next();
			extras.put(next, extrasJson.opt(next));
		}
		int i3 = counterA + 79;
		tempCounter = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
	}

    public String getName() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 21;
        tempCounter = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
        String str = this.name;
        int i4 = i3 + 81;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            super.hashCode();
            throw null;
        }
        return str;
    }

    public String getUrl() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 21;
        tempCounter = i3 % 128;
        int i4 = i3 % 2;
        String str = url;
        int i5 = i2 + 53;
        tempCounter = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    public String getTitle() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 119;
        tempCounter = i3 % 128;
        int i4 = i3 % 2;
        String str = title;
        int i5 = i2 + 85;
        tempCounter = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    public String getDescription() {
        int i = 2 % 2;
        int i2 = tempCounter + 67;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String str = description;
        int i3 = i2 + 61;
        tempCounter = i3 % 128;
        if (i3 % 2 != 0) {
            super.hashCode();
            throw null;
        }
        return str;
    }

    public String getFallbackUrl() {
        int i = 2 % 2;
        int i2 = tempCounter;
        int i3 = i2 + 37;
        counterA = i3 % 128;
        String str;
        if (i3 % 2 == 0) {
            str = fallbackUrl;
            int i4 = 17 / 0;
        } else {
            str = fallbackUrl;
        }
        int i5 = i2 + 59;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    public CommandCallback getDetails() {
        int i = 2 % 2;
        int i2 = tempCounter + 45;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        if (details == null) {
            details = new CommandCallback(JsonUtils.parseMap(json.optJSONObject(decodePackedValues("", new int[]{}, true).intern()), new ListParser(this)), extras, true);
            details.setArrayParser(JsonUtils.parseArray(json.optJSONArray(decodePackedValues("", new int[]{}, false).intern()), new ArrayParser()));
        }
        CommandCallback commandCallback = details;
        int i4 = counterA + 107;
        tempCounter = i4 % 128;
        int i5 = i4 % 2;
        return commandCallback;
    }

    public SettingsModel getSettings() {
        int i = 2 % 2;
        int i2 = tempCounter + 101;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (settings == null) {
            settings = new SettingsModel(json.optJSONObject(decodeChars(9-Color.blue(0), "", (byte) (KeyEvent.getMaxKeyCode()>>16)).intern()));
            int i3 = tempCounter + 35;
            counterA = i3 % 128;
            int i4 = i3 % 2;
        }
        return settings;
    }

    public Map<String, AdItem> getItems() {
        int i = 2 % 2;
        int i2 = counterA + 21;
        tempCounter = i2 % 128;
        int i3 = i2 % 2;
        Map<String, AdItem> loadItems = loadItems(decodeChars(10-Long.compare(SystemClock.uptimeMillis(), 0L), "", (byte) (118+Color.blue(0))).intern());
        int i4 = counterA + 41;
        tempCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return loadItems;
    }

	private Map<String, AdItem> loadItems(String str)  {
		int i = 2 % 2;
		if (items == null) {
			final AdConfig adConfig = this;
			items = JsonUtils.parseMap(json.optJSONObject(str), new JsonUtils.ItemParser() {
				@Override
				public final Object parse(JSONObject jSONObject, String str2) {
					return new AdItem(AdConfig.nameOf(adConfig), str2, jSONObject.optJSONObject(str2));
				}
			});
			int i2 = counterA + 17;
			tempCounter = i2 % 128;
			int i3 = i2 % 2;
		}
		Map<String, AdItem> map = items;
		int i4 = tempCounter + 77;
		counterA = i4 % 128;
		if (i4 % 2 == 0) {
			throw null;
		}
		return map;
	}

    public String lookupValue(String str) {
        int i = 2 % 2;
        int i2 = counterA + 17;
        int i3 = i2 % 128;
        tempCounter = i3;
        int i4 = i2 % 2;
        if (matchedValue == null) {
            int i5 = i3 + 17;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            Map map = JsonUtils.toMap(json.optJSONObject(decodeChars(18-(ViewConfiguration.getTapTimeout()>>16), "", (byte) (68+TextUtils.getCapsMode("", 0, 0))).intern()));
            if (map != null) {
                ArrayList arrayList = new ArrayList(map.keySet());
                Collections.sort(arrayList, new KeyComparator());
                String str2 = null;
                for (String str3 : (List<String>) arrayList) {
                    if (KeyMatcher.compare(str, str3) >= 0) {
                        int i7 = tempCounter + 25;
                        counterA = i7 % 128;
                        int i8 = i7 % 2;
                        str2 = (String) map.get(str3);
                    }
                }
                matchedValue = str2;
            }
        }
        String str4 = matchedValue;
        int i9 = counterA + 11;
        tempCounter = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 89 / 0;
        }
        return str4;
    }

    // Decodes an obfuscated string pairwise using the char table
    private static String decodeChars(int i, String str, byte b) {
        char[] charArray = str == null ? null : str.toCharArray();
		synchronized (CharDecoderState.lock) {
			char[] cArr = charTableA;
			char c = keyChar;
			char[] cArr2 = new char[i];
			if (i % 2 != 0) {
				cArr2[i - 1] = (char) (charArray[i - 1] - b);
				i--;
			}
			if (i > 1) {
				CharDecoderState.index = 0;
				while (CharDecoderState.index < i) {
					CharDecoderState.charA = charArray[CharDecoderState.index];
					CharDecoderState.charB = charArray[CharDecoderState.index + 1];
					if (CharDecoderState.charA == CharDecoderState.charB) {
						cArr2[CharDecoderState.index] = (char) (CharDecoderState.charA - b);
						cArr2[CharDecoderState.index + 1] = (char) (CharDecoderState.charB - b);
					} else {
						CharDecoderState.quotientA = CharDecoderState.charA / c;
						CharDecoderState.remainderA = CharDecoderState.charA % c;
						CharDecoderState.quotientB = CharDecoderState.charB / c;
						CharDecoderState.remainderB = CharDecoderState.charB % c;
						if (CharDecoderState.remainderA == CharDecoderState.remainderB) {
							CharDecoderState.quotientA = ((CharDecoderState.quotientA + c) - 1) % c;
							CharDecoderState.quotientB = ((CharDecoderState.quotientB + c) - 1) % c;
							cArr2[CharDecoderState.index] = cArr[(CharDecoderState.quotientA * c) + CharDecoderState.remainderA];
							cArr2[CharDecoderState.index + 1] = cArr[(CharDecoderState.quotientB * c) + CharDecoderState.remainderB];
						} else if (CharDecoderState.quotientA == CharDecoderState.quotientB) {
							CharDecoderState.remainderA = ((CharDecoderState.remainderA + c) - 1) % c;
							CharDecoderState.remainderB = ((CharDecoderState.remainderB + c) - 1) % c;
							cArr2[CharDecoderState.index] = cArr[(CharDecoderState.quotientA * c) + CharDecoderState.remainderA];
							cArr2[CharDecoderState.index + 1] = cArr[(CharDecoderState.quotientB * c) + CharDecoderState.remainderB];
						} else {
							cArr2[CharDecoderState.index] = cArr[(CharDecoderState.quotientA * c) + CharDecoderState.remainderB];
							cArr2[CharDecoderState.index + 1] = cArr[(CharDecoderState.quotientB * c) + CharDecoderState.remainderA];
						}
					}
					CharDecoderState.index += 2;
				}
			}
			return new String(cArr2);
		}
    }

    // Decodes an obfuscated string from a slice of the second char table
    private static String decodePackedValues(String str, int[] iArr, boolean isPair) {
        try {
            byte[] bytes =  str == null ? null : str.getBytes("");
			synchronized (DecodeState.lock) {
				int listLen = iArr[0];
				int i = iArr[1];
				int i2 = iArr[2];
				int i3 = iArr[3];
				char[] cArr = charTableB;
				char[] cArr2 = new char[i];
				System.arraycopy(cArr, listLen, cArr2, 0, i);
				if (bytes != null) {
					char[] cArr3 = new char[i];
					DecodeState.index = 0;
					char c = 0;
					while (DecodeState.index < i) {
						if (bytes[DecodeState.index] == 1) {
							cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] * 2) + 1 - c);
						} else {
							cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] * 2) - c);
						}
						c = cArr3[DecodeState.index];
						DecodeState.index++;
					}
					cArr2 = cArr3;
				}
				if (i3 > 0) {
					char[] cArr4 = new char[i];
					System.arraycopy(cArr2, 0, cArr4, 0, i);
					int i4 = i - i3;
					System.arraycopy(cArr4, 0, cArr2, i4, i3);
					System.arraycopy(cArr4, i3, cArr2, 0, i4);
				}
				if (isPair) {
					char[] cArr5 = new char[i];
					DecodeState.index = 0;
					while (DecodeState.index < i) {
						cArr5[DecodeState.index] = cArr2[(i - DecodeState.index) - 1];
						DecodeState.index++;
					}
					cArr2 = cArr5;
				}
				if (i2 > 0) {
					DecodeState.index = 0;
					while (DecodeState.index < i) {
						cArr2[DecodeState.index] = (char) (cArr2[DecodeState.index] - iArr[2]);
						DecodeState.index++;
					}
				}
				return new String(cArr2);
			}
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
