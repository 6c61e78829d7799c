package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdResolver extends Descriptor {
    private static char pairGridSize = '\u0007';
    private static char[] pairGrid = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int tableBase = 101;
    private static char[] tableChars = {};

    public FacebookAdResolver(String label) {
        super(label);
    }

    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(decodePairs((android.os.Process.myTid() >> 22) + 16,
                        "",
                        (byte) (75 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern())) {
                    return NativeAdListener.class;
                }
                break;
            case -1585374524:
                if (className.equals(decodeTable(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null,
                        "").intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1513928064: {
                int length = 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodePairs(length,
                        "",
                        (byte) (123 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            }
            case -1256969519:
                if (className.equals(decodeTable(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null,
                        "").intern())) {
                    return CircularProgressView.class;
                }
                break;
            case -501313640:
                if (className.equals(decodePairs(TextUtils.lastIndexOf("", '0', 0) + 21,
                        "",
                        (byte) (TextUtils.indexOf("", "", 0) + 74)).intern())) {
                    return DynamicLoaderFactory.class;
                }
                break;
            case -498709917:
                if (className.equals(decodeTable(null, KeyEvent.keyCodeFromString("") + 127, null,
                        "").intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -105717264:
                if (className.equals(decodePairs(15 - (ViewConfiguration.getTapTimeout() >> 16),
                        "",
                        (byte) ((android.os.Process.myTid() >> 22) + 110)).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case 2115:
                if (className.equals(decodePairs(ExpandableListView.getPackedPositionType(0L) + 2, "",
                        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 85)).intern())) {
                    return Ad.class;
                }
                break;
            case 289409084: {
                int length = 14 - TextUtils.lastIndexOf("", '0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodePairs(length, "",
                        (byte) (46 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern())) {
                    return AdPlacementType.class;
                }
                break;
            }
            case 320151695:
                if (className.equals(decodeTable(null, ImageFormat.getBitsPerPixel(0) + 128, null,
                        "").intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 435867927:
                if (className.equals(decodeTable(null, ExpandableListView.getPackedPositionChild(0L) + 128, null,
                        "").intern())) {
                    return ClassLocator.getLocatedClass();
                }
                break;
            case 488344453:
                if (className.equals(decodePairs((byte) KeyEvent.getModifierMetaStateMask() + 8,
                        "", (byte) (Color.blue(0) + 84)).intern())) {
                    return AdError.class;
                }
                break;
            case 535330969: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeTable(null,
                        126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), null,
                        "").intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            }
            case 553704929:
                if (className.equals(decodePairs(View.combineMeasuredStates(0, 0) + 19,
                        "",
                        (byte) (KeyEvent.normalizeMetaState(0) + 105)).intern())) {
                    return DisplayAdController.class;
                }
                break;
            case 1165508119:
                if (className.equals(decodePairs((ViewConfiguration.getTouchSlop() >> 8) + 10,
                        "",
                        (byte) (19 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
                    return AdListener.class;
                }
                break;
            case 1237162638: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodePairs((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20,
                        "",
                        (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 99)).intern())) {
                    return ViewReferenceMap.class;
                }
                break;
            }
            case 1476063628: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeTable(null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null,
                        "").intern())) {
                    return AdAdapter.class;
                }
                break;
            }
            case 1838933446: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodePairs(15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        "",
                        (byte) (TextUtils.indexOf("", '0', 0, 0) + 76)).intern())) {
                    return NativeBannerAd.class;
                }
                break;
            }
            case 1908493505:
                if (className.equals(decodeTable(null, 127 - KeyEvent.normalizeMetaState(0), null,
                        "").intern())) {
                    return AdView.class;
                }
                break;
            case 1955913096:
                if (className.equals(decodeTable(null, 127 - View.getDefaultSize(0, 0), null,
                        "").intern())) {
                    return AdView.class;
                }
                break;
            case 2035065003:
                if (className.equals(decodePairs(12 - (android.os.Process.myPid() >> 22), "",
                        (byte) (TextUtils.indexOf("", "", 0) + 19)).intern())) {
                    return NativeAdBase.class;
                }
                break;
            case 2035668095:
                if (className.equals(decodePairs(12 - TextUtils.getCapsMode("", 0, 0),
                        "",
                        (byte) (ExpandableListView.getPackedPositionType(0L) + 95)).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (className.equals(decodePairs(8 - Color.blue(0), "",
                        (byte) (Color.argb(0, 0, 0, 0) + 119)).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    final Map<String, NamedHandler> createHandlers() {
        Map<String, NamedHandler> handlerMap = new HashMap<>();

        handlerMap.put(decodeTable(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null,
                "").intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                AdView view = (AdView) args.get(0);
                return getViewPlacementId( view );
            }
        });

        handlerMap.put( decodePairs(ImageFormat.getBitsPerPixel(0) + 21,
                "",
                (byte) (19 - TextUtils.lastIndexOf("", '0'))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                Ad adApi = (Ad) args.get(0);
                return getAdPlacementId( adApi );
            }
        } );
        handlerMap.put( decodePairs(12 - (byte) KeyEvent.getModifierMetaStateMask(),
                "", (byte) (90 - View.resolveSizeAndState(0, 0, 0))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                AdView view = (AdView) args.get(0);
                AdListener listener = (AdListener) args.get(1);
                setViewListener( view, listener );
                return null;
            }
        } );
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlerMap.put( decodePairs((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36,
                "",
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                return decodeKeyFirst();
            }
        } );
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlerMap.put( decodePairs(43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "",
                (byte) (89 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                return decodeKeySecond();
            }
        } );
        handlerMap.put( decodePairs((ViewConfiguration.getTapTimeout() >> 16) + 24,
                "",
                (byte) (TextUtils.indexOf("", "", 0, 0) + 58)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                InterstitialAd ad = (InterstitialAd) args.get(0);
                InterstitialAdListener listener = (InterstitialAdListener) args.get(1);
                setInterstitialListener( ad, listener );
                return null;
            }
        } );
        int loaderKeyLength = 16 - View.combineMeasuredStates(0, 0);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        handlerMap.put( decodePairs(loaderKeyLength, "",
                (byte) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 12)).intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                return loadDynamicLoader();
            }
        } );
        handlerMap.put( decodeTable(null, Color.red(0) + 127, null,
                "").intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                AdAdapter adAdapter = (AdAdapter) args.get(0);
                return getAdapterPlacementType( adAdapter );
            }
        } );
        float complexToFloat = TypedValue.complexToFloat(0);
        handlerMap.put( decodeTable(null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null,
                "").intern(), new NamedHandler() {
            @Override
            public final Object handle(List<Object> args, CommandArgs commandArgs) {
                WeakHashMap<View, WeakReference<Object>> viewMap = (WeakHashMap) args.get(0);
                return wrapViewMap( viewMap, commandArgs );
            }
        } );
        return handlerMap;
    }

    @Override
    public final String getSdkVersion() {
        String version;
        try {
            version = ( String ) Reflection.getInstance().getFieldLocator().findFieldOfType( AdSdkVersion.class, String.class ).get( null );
        } catch ( Throwable th ) {
            try {
                return ( String ) Reflection.getInstance().getFieldLocator().findFieldOfType( AdSdkVersion.class, String.class ).get( null );
            } catch ( Throwable th2 ) {
                try {
                    return Reflection.getInstance().getFieldReader()
                            .readStaticString( BuildConfig.class,
                            decodeTable( null, 127 - Color.red( 0 ), null,
                            "" ).intern() );
                } catch ( Throwable th3 ) {
                    return null;
                }
            }
        }
        return version;
    }

    // com.facebook.ads.AdView::getPlacementId
    private static String getViewPlacementId( AdView view )
    {
        return view.getPlacementId();
    }

    // com.facebook.ads.Ad::getPlacementId
    private static String getAdPlacementId( Ad ad )
    {
        return ad.getPlacementId();
    }

    // com.facebook.ads.AdView::setAdListener
    private static void setViewListener( AdView view, AdListener listener )
    {
        view.setAdListener( listener );
    }

    private static String decodeKeyFirst()
    {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return decodePairs( 9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                "", ( byte ) (TextUtils.lastIndexOf( "", '0' ) + 53) ).intern( );
    }

    private static String decodeKeySecond()
    {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild( 0, 0 );
        return decodePairs( 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "",
                ( byte ) (32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)) ).intern( );
    }

    // com.facebook.ads.InterstitialAd::setAdListener
    private static void setInterstitialListener( InterstitialAd ad, InterstitialAdListener listener )
    {
        ad.setAdListener( listener );
    }

    // com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory::getDynamicLoader
    private static DynamicLoader loadDynamicLoader()
    {
        return DynamicLoaderFactory.getDynamicLoader( );
    }

    // com.facebook.ads.internal.adapters.AdAdapter/getPlacementType
    private static AdPlacementType getAdapterPlacementType( AdAdapter adapter )
    {
        return adapter.getPlacementType( );
    }

    private WeakHashMap<View, WeakReference<Object>> wrapViewMap(WeakHashMap<View, WeakReference<Object>> source, CommandArgs commandArgs )
    {
        return new ViewReferenceMap(source, commandArgs);
    }

    // Decodes a string pair by pair through a square character grid.
    private static String decodePairs(int length, String encoded, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] grid = pairGrid;
            char size = pairGridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        } else {
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a string in reverse order through a lookup table.
    private static String decodeTable(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] data = bytes != null ? bytes.getBytes("") : null;
            char[] source = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (TableCipherState.lock) {
                char[] table = tableChars;
                int base = tableBase;
                if (useBytes) {
                    char[] decoded = new char[TableCipherState.length = data.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        decoded[TableCipherState.index] = (char) (table[data[TableCipherState.length - 1 - TableCipherState.index] + offset] - base);
                        TableCipherState.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[TableCipherState.length = source.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        decoded[TableCipherState.index] = (char) (table[source[TableCipherState.length - 1 - TableCipherState.index] - offset] - base);
                        TableCipherState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    decoded[TableCipherState.index] = (char) (table[codes[TableCipherState.length - 1 - TableCipherState.index] - offset] - base);
                    TableCipherState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A WeakHashMap of views that reports every put to the resolver before storing it. */
    class ViewReferenceMap extends WeakHashMap implements ViewMapSource {
        private static char key3 = '\u90ba';
        private static char key0 = '\u0232';
        private static char key1 = '\ub513';
        private static char key2 = '\u234d';
        private FacebookAdResolver resolver;
        private CommandArgs commandArgs;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> source, CommandArgs commandArgs) {
            super();
            this.resolver = FacebookAdResolver.this;
            this.commandArgs = commandArgs;
            putAll( source );
        }

        @Override
        public Object put( Object key, Object value ) {
            return putReference( (View) key, (WeakReference) value );
        }

        @Override
        public final Object getViewMap()
        {
            return asViewMap();
        }

        private WeakReference<Object> putReference(View key, WeakReference<Object> value) {
            this.resolver.registerView( this, this.commandArgs,
                    decodeBlocks( "",
                    TextUtils.getOffsetBefore( "", 0 ) + 23 ).intern(), key, value );
            return (WeakReference) super.put( key, value );
        }

        private WeakHashMap<View, WeakReference<Object>> asViewMap()
        {
            return this;
        }

        // Decodes a string two characters at a time with a 16-round block cipher.
        private static String decodeBlocks(String encoded, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized ( BlockCipherState.lock ) {
                char[] decoded = new char[ source.length ];
                BlockCipherState.index = 0;
                char[] block = new char[ 2 ];
                while ( BlockCipherState.index < source.length ) {
                    block[ 0 ] = source[ BlockCipherState.index ];
                    block[ 1 ] = source[ BlockCipherState.index + 1 ];
                    int sum = 58224;
                    for ( int round = 0; round < 16; round++ ) {
                        char right = block[ 1 ];
                        char left = block[ 0 ];
                        char next = ( char ) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                        block[ 1 ] = next;
                        int mixed = next + sum ^ (next << 4) + key0;
                        block[ 0 ] = ( char ) (left - ((next >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    decoded[ BlockCipherState.index ] = block[ 0 ];
                    decoded[ BlockCipherState.index + 1 ] = block[ 1 ];
                    BlockCipherState.index += 2;
                }
                result = new String( decoded, 0, length );
            }
            return result;
        }
    }
}
