package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ItemList extends JsonEntryBase {
	private static char gridSize = '\u0002';
	// Branch counters driving the opaque predicates below
	private static int primaryCounter = 1;
	private static int secondaryCounter;
	private static char[] charTable = {};

	public ItemList(ListSource arr) {
		setSource(arr);
	}

	public final List<String> getKeys() {
		int z6 = 2 % 2;
		int next = secondaryCounter + 81;
		primaryCounter = next % 128;
		int z7 = next % 2;
		List<String> keys = getSource().getKeys();
		int after = primaryCounter + 9;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return keys;
	}

	public final int getCount() {
		int z6 = 2 % 2;
		int next = secondaryCounter + 107;
		primaryCounter = next % 128;
		if (next % 2 == 0) {
			getSource().getCount();
			((ItemList) null).superHashCode();
			throw null;
		}
		int count = getSource().getCount();
		int after = primaryCounter + 7;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return count;
	}

	public final List<String> getValues() {
		int z6 = 2 % 2;
		int next = primaryCounter + 31;
		secondaryCounter = next % 128;
		List<String> values;
		if (next % 2 != 0) {
			values = getSource().getValues();
			int z7 = 52 / 0;
		} else {
			values = getSource().getValues();
		}
		int after = secondaryCounter + 37;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			int z8 = 69 / 0;
		}
		return values;
	}

	public final int getLength() {
		int z6 = 2 % 2;
		int next = primaryCounter + 75;
		secondaryCounter = next % 128;
		int z7 = next % 2;
		ListSource source = getSource();
		if (z7 != 0) {
			source.getLength();
			((ItemList) null).superHashCode();
			throw null;
		}
		return source.getLength();
	}

	public final boolean isFlagSet() {
		int m = 2 % 2;
		int next = primaryCounter + 53;
		secondaryCounter = next % 128;
		JSONObject json;
		int length;
		int shift;
		if (next % 2 != 0) {
			json = getJson();
			length = 3 - (ViewConfiguration.getScrollBarSize() << 69);
			shift = 65 >>> Color.alpha(0);
		} else {
			json = getJson();
			length = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
			shift = Color.alpha(0) + 40;
		}
		boolean result = json.optBoolean(decode(length, "", (byte) shift).intern(), true);
		int after = secondaryCounter + 61;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return result;
	}

	public final boolean isPending() {
		int m = 2 % 2;
		int next = primaryCounter + 9;
		secondaryCounter = next % 128;
		boolean pending = next % 2 != 0
				? getJson().optBoolean(
						decode(5 % View.MeasureSpec.getSize(1), "",
								(byte) (24 % TextUtils.indexOf("", "", 1))).intern(),
						false)
				: getJson().optBoolean(
						decode(4 - View.MeasureSpec.getSize(0), "",
								(byte) (TextUtils.indexOf("", "", 0) + 9)).intern(),
						true);
		int after = secondaryCounter + 109;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			((ItemList) null).superHashCode();
			throw null;
		}
		return pending;
	}

	// Decodes pairs of characters through a square lookup grid, using the shared state in CharDecodeState
	private static String decode(int index, String text, byte shift) {
		char[] buffer = text != null ? text.toCharArray() : null;

		String xvalue;
		synchronized (CharDecodeState.lock) {
			char[] table = charTable;
			char grid = gridSize;
			char[] A = new char[index];

			if (index % 2 != 0) {
				index--;
				A[index] = (char) (buffer[index] - shift);
			}

			if (index > 1) {
				CharDecodeState.index = 0;
				while (CharDecodeState.index < index) {
					CharDecodeState.charA = buffer[CharDecodeState.index];
					CharDecodeState.charB = buffer[CharDecodeState.index + 1];

					if (CharDecodeState.charA == CharDecodeState.charB) {
						A[CharDecodeState.index] = (char) (CharDecodeState.charA - shift);
						A[CharDecodeState.index + 1] = (char) (CharDecodeState.charB - shift);
					} else {
						CharDecodeState.quotientA = CharDecodeState.charA / grid;
						CharDecodeState.remainderA = CharDecodeState.charA % grid;
						CharDecodeState.quotientB = CharDecodeState.charB / grid;
						CharDecodeState.remainderB = CharDecodeState.charB % grid;

						if (CharDecodeState.remainderA == CharDecodeState.remainderB) {
							CharDecodeState.quotientA = (CharDecodeState.quotientA + grid - 1) % grid;
							CharDecodeState.quotientB = (CharDecodeState.quotientB + grid - 1) % grid;
							int first = CharDecodeState.quotientA * grid + CharDecodeState.remainderA;
							int second = CharDecodeState.quotientB * grid + CharDecodeState.remainderB;
							A[CharDecodeState.index] = table[first];
							A[CharDecodeState.index + 1] = table[second];
						} else if (CharDecodeState.quotientA == CharDecodeState.quotientB) {
							CharDecodeState.remainderA = (CharDecodeState.remainderA + grid - 1) % grid;
							CharDecodeState.remainderB = (CharDecodeState.remainderB + grid - 1) % grid;
							int first = CharDecodeState.quotientA * grid + CharDecodeState.remainderA;
							int second = CharDecodeState.quotientB * grid + CharDecodeState.remainderB;
							A[CharDecodeState.index] = table[first];
							A[CharDecodeState.index + 1] = table[second];
						} else {
							int first = CharDecodeState.quotientA * grid + CharDecodeState.remainderB;
							int second = CharDecodeState.quotientB * grid + CharDecodeState.remainderA;
							A[CharDecodeState.index] = table[first];
							A[CharDecodeState.index + 1] = table[second];
						}
					}
					CharDecodeState.index += 2;
				}
			}
			xvalue = new String(A);
		}

		return xvalue;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
