/*
 * Watches layout changes on views reported by a layout registry. On each change it searches the
 * current activity's view tree for views of a class named in JSON configuration. Each match is
 * then either reported as ready or given a scan job for every WebView found beneath it. The
 * constructor parses the JSON into a ScanConfig and registers a layout callback, which hooks one
 * shared layout listener onto each added view, and that listener calls scan. scan gathers
 * candidates through a task runner and passes a copy to processViews, either inline or posted,
 * depending on a config flag. Weak maps hold per-view state, and release undoes the registration
 * and every listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends ScannerBase {
    /**
     * Character table read by decodeString; each output char XORs one table entry with a
     * per-position multiple of xorKey and a caller-supplied key.
     */
    private static char[] keyTable = {};
    private static long xorKey = 1602204366149716491L;
    /**
     * Registered with LayoutRegistry in setupListeners and unregistered in release; it must stay
     * the same instance so that unregister matches.
     */
    private LayoutCallback layoutCallback;
    /**
     * One listener instance is shared by every hooked view, so removeOnLayoutChangeListener can
     * detach it from any of them.
     */
    private View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Scan job created for each WebView in processViews; weak keys let a WebView be collected
     * without this map keeping it alive.
     */
    private final Map<WebView, ScanResult> scanResults = new WeakHashMap<>();
    /**
     * Marks views already handled by processViews; the value is always this scanner, and only key
     * presence is checked, which stops duplicate jobs or repeated ready events.
     */
    private final Map<View, WebViewScanner> childScanners = new WeakHashMap<>();
    /**
     * Views that currently carry layoutChangeListener, kept so release can detach it from each of
     * them.
     */
    private final Map<View, View.OnLayoutChangeListener> listenersByView = new WeakHashMap<>();

    /**
     * Settings read from JSON that steer which views scan collects and how processViews treats
     * them; a no-argument instance with default values exists until init replaces it.
     */
    public final class ScanConfig {
        private static int charShift = 67;
        private static long cipherKey = -6187910030764481974L;
        boolean optionG;
        private boolean optionB;
        /**
         * Passed as the deep flag to every ViewCollector call, both for the first match search and
         * for the WebView search beneath each match.
         */
        boolean deepScan;
        private boolean optionF;
        private boolean optionC;
        private boolean optionE;
        private boolean optionA;
        /**
         * Required start of a WebView's class name before processViews gives it a scan job.
         */
        private String classPrefix;
        /**
         * Loaded with Class.forName in scan and used as the type that collected views must match.
         */
        private String className;
        /**
         * Split into a list for ViewScanJob.configure; an empty value passes null instead.
         */
        private String idList;
        private String scanName;
        /**
         * Integer list and classNames below are forwarded unchanged to ViewCollector as extra
         * matching criteria.
         */
        List<Integer> indexList = new ArrayList<>();
        /**
         * Compared in scan against the class name of the view's activity; a hit skips the whole
         * scan.
         */
        private List<String> excludedPackages = new ArrayList<>();
        List<String> classNames = new ArrayList<>();
        /**
         * Package entries checked by matchesPackage; each entry is cut to its first three segments
         * before the prefix test.
         */
        private List<String> allowedPackages = new ArrayList<>();

        public ScanConfig() {
        }

        /**
         * Each field is read with the org.json opt getters, so a missing key yields an empty
         * string, false, or a null array instead of an exception. Null lists are ignored by their
         * setters, and the fields keep their empty defaults.
         */
        public ScanConfig(JSONObject json) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            setClassName(json.optString(decodeField(
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14, false,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 166, "",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7).intern()));
            setClassPrefix(json.optString(decodeKey("", TextUtils.indexOf("", '0') + 1).intern()));
            setScanName(json.optString(decodeKey("", ViewConfiguration.getScrollBarSize() >> 8).intern()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            setOptionA(json.optBoolean(decodeField(
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15, true,
                    169 - View.resolveSizeAndState(0, 0, 0), "", 14 - KeyEvent.keyCodeFromString("")).intern()));
            json.optBoolean(decodeKey("", 48 - AndroidCharacter.getMirror('0')).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            setIdList(json.optString(decodeField(9 - TextUtils.getCapsMode("", 0, 0), false,
                    Gravity.getAbsoluteGravity(0, 0) + 173, "",
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6).intern()));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            setOptionB(json.optBoolean(decodeKey("",
                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern()));
            setOptionC(json.optBoolean(decodeField(Color.alpha(0) + 18, false, 168 - Color.blue(0), "",
                    11 - View.resolveSizeAndState(0, 0, 0)).intern()));
            setDeepScan(json.optBoolean(decodeField((ViewConfiguration.getEdgeSlop() >> 16) + 9, false,
                    View.getDefaultSize(0, 0) + 176, "", View.combineMeasuredStates(0, 0) + 6).intern()));
            // The second argument makes this flag default to true when the key is missing; optionG
            // below does the same.
            setOptionE(json.optBoolean(decodeField(13 - View.MeasureSpec.getSize(0), false,
                    173 - (ViewConfiguration.getTapTimeout() >> 16), "", Color.blue(0) + 8).intern(), true));
            setOptionF(json.optBoolean(decodeKey("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern()));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            setOptionG(json.optBoolean(decodeKey("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern(), true));
            long indexListRealtime = SystemClock.elapsedRealtime();
            // JsonArrayParser.toList converts the array; when the key is absent optJSONArray gives
            // null and the list setter keeps the existing empty list.
            setIndexList(JsonArrayParser.toList(json.optJSONArray(decodeField(
                    7 - ExpandableListView.getPackedPositionType(0L), false, TextUtils.getCapsMode("", 0, 0) + 171, "",
                    (indexListRealtime < 0L ? -1 : indexListRealtime == 0L ? 0 : 1) + 1).intern())));
            setExcludedPackages(JsonArrayParser.toList(json.optJSONArray(decodeField(
                    18 - (ViewConfiguration.getTapTimeout() >> 16), true, Color.blue(0) + 171, "",
                    View.resolveSize(0, 0) + 3).intern())));
            setClassNames(JsonArrayParser.toList(json.optJSONArray(decodeField(
                    (android.os.Process.myTid() >> 22) + 13, true, 172 - Color.alpha(0), "",
                    12 - KeyEvent.getDeadChar(0, 0)).intern())));
            setAllowedPackages(JsonArrayParser.toList(json.optJSONArray(decodeKey("",
                    -1 - ImageFormat.getBitsPerPixel(0)).intern())));
        }

        private ScanConfig setClassName(String str) {
            this.className = str;
            return this;
        }

        private ScanConfig setClassPrefix(String str) {
            this.classPrefix = str;
            return this;
        }

        private ScanConfig setScanName(String str) {
            this.scanName = str;
            return this;
        }

        private ScanConfig setOptionA(boolean z) {
            this.optionA = z;
            return this;
        }

        private ScanConfig setIdList(String str) {
            this.idList = str;
            return this;
        }

        private ScanConfig setOptionB(boolean z) {
            this.optionB = z;
            return this;
        }

        private ScanConfig setOptionC(boolean z) {
            this.optionC = z;
            return this;
        }

        private ScanConfig setDeepScan(boolean z) {
            this.deepScan = z;
            return this;
        }

        private ScanConfig setOptionE(boolean z) {
            this.optionE = z;
            return this;
        }

        private ScanConfig setOptionF(boolean z) {
            this.optionF = z;
            return this;
        }

        private ScanConfig setOptionG(boolean z) {
            this.optionG = z;
            return this;
        }

        /**
         * The list setters share one rule: null leaves the current list in place, so a parsed
         * config never holds a null list.
         */
        private ScanConfig setIndexList(List<Integer> list) {
            if (list == null) {
                return this;
            }
            this.indexList = list;
            return this;
        }

        private ScanConfig setExcludedPackages(List<String> list) {
            if (list != null) {
                this.excludedPackages = list;
            }
            return this;
        }

        private ScanConfig setClassNames(List<String> list) {
            if (list == null) {
                return this;
            }
            this.classNames = list;
            return this;
        }

        private ScanConfig setAllowedPackages(List<String> list) {
            if (list == null) {
                return this;
            }
            this.allowedPackages = list;
            return this;
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
        private static String decodeField(int length, boolean reverse, int shift, String source, int rotation) {
            // Reads length chars from source, so source must have at least length chars or the
            // loop fails with an array index error.
            char[] chars = source != null ? source.toCharArray() : null;
            String result;
            // The loop cursor is a static field of ShiftCipher shared by all callers, so the whole
            // decode runs under its lock.
            synchronized (ShiftCipher.lock) {
                char[] decoded = new char[length];
                ShiftCipher.index = 0;
                while (ShiftCipher.index < length) {
                    ShiftCipher.current = chars[ShiftCipher.index];
                    // Each char is moved up by shift and then down by charShift, with arithmetic
                    // wrapping at 16 bits through the char cast.
                    decoded[ShiftCipher.index] = (char) (ShiftCipher.current + shift);
                    decoded[ShiftCipher.index] -= charShift;
                    ShiftCipher.index++;
                }
                // Left-rotates the array by rotation places using a copy; with length 5 and
                // rotation 2, [a,b,c,d,e] becomes [c,d,e,a,b]. rotation must not exceed length.
                if (rotation > 0) {
                    ShiftCipher.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - ShiftCipher.rotation, ShiftCipher.rotation);
                    System.arraycopy(copy, ShiftCipher.rotation, decoded, 0, length - ShiftCipher.rotation);
                }
                // Reversal runs after rotation, so the order of these two steps affects the
                // output.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipher.index = 0;
                    while (ShiftCipher.index < length) {
                        reversed[ShiftCipher.index] = decoded[length - ShiftCipher.index - 1];
                        ShiftCipher.index++;
                    }
                    decoded = reversed;
                }
                result = new String(decoded);
            }
            return result;
        }

        // Decodes an obfuscated string constant with a key-based XOR.
        private static String decodeKey(String source, int offset) {
            char[] chars = source != null ? source.toCharArray() : null;
            String result;
            // KeyedCipher's index and position are shared statics, so the lock serialises every
            // caller that uses them, including decodeMessage.
            synchronized (KeyedCipher.lock) {
                // expand builds a char array from the key, source and offset; its first four chars
                // then serve as a repeating mask.
                char[] decoded = KeyedCipher.expand(cipherKey, chars, offset);
                KeyedCipher.index = 4;
                while (KeyedCipher.index < decoded.length) {
                    KeyedCipher.position = KeyedCipher.index - 4;
                    // Each char from index 4 onward is XORed with mask char index % 4 and with
                    // (index - 4) times the key, cut to 16 bits; at index 6 the mask is char 2 and
                    // the multiplier is 2.
                    decoded[KeyedCipher.index] = (char) (decoded[KeyedCipher.index]
                            ^ decoded[KeyedCipher.index % 4] ^ KeyedCipher.position * cipherKey);
                    KeyedCipher.index++;
                }
                // The four mask chars are dropped from the result, so the output is four chars
                // shorter than the expanded array.
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }
    }

    /**
     * Replaced by init with a config parsed from JSON; until then it holds defaults, so className
     * is null.
     */
    ScanConfig config = new ScanConfig();
    /**
     * When null, accept lets every view through and skips the package check as well.
     */
    private ViewFilter viewFilter;
    /**
     * Cached after the first successful Class.forName in scan, so later scans skip the lookup.
     */
    Class loadedClass;
    /**
     * Working buffer shared across scan tasks; each task clears it first and processes a copy.
     */
    final List<View> scannedViews = new ArrayList<>();

    /**
     * Always returns null through emptyDescription.
     */
    @Override
    protected final String getViewDescription(Object o) {
        return emptyDescription();
    }

    private static String emptyDescription() {
        return null;
    }

    /**
     * Config must be parsed before listeners are registered, because layout events call scan, and
     * scan reads config.
     */
    WebViewScanner(JSONObject jSONObject, ViewFilter viewFilter) {
        init(jSONObject, viewFilter);
        setupListeners();
    }

    /**
     * Replaces the whole config with a new parse, so loadedClass may still hold a class loaded for
     * an earlier className.
     */
    final void init(JSONObject jSONObject, ViewFilter viewFilter) {
        this.config = new ScanConfig(jSONObject);
        this.viewFilter = viewFilter;
    }

    private void setupListeners() {
        // Each layout change of a hooked view starts a scan rooted at that view.
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            private static long messageKey = 2870287396655799270L;

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {
                // Any Throwable from scan is reported through ErrorLogger and not passed back to
                // the view's layout pass.
                try {
                    scan(view);
                } catch (Throwable e) {
                    ErrorLogger.report(decodeMessage("", Color.argb(0, 0, 0, 0)).intern(),
                            decodeMessage("", Color.alpha(0)).intern(), e, false);
                }
            }

            // Decodes an obfuscated string constant with a key-based XOR.
            private static String decodeMessage(String source, int offset) {
                // Works like ScanConfig.decodeKey but with messageKey, and it shares the same
                // KeyedCipher lock and cursor fields.
                char[] chars = source != null ? source.toCharArray() : null;
                String result;
                synchronized (KeyedCipher.lock) {
                    char[] decoded = KeyedCipher.expand(messageKey, chars, offset);
                    KeyedCipher.index = 4;
                    while (KeyedCipher.index < decoded.length) {
                        KeyedCipher.position = KeyedCipher.index - 4;
                        decoded[KeyedCipher.index] = (char) (decoded[KeyedCipher.index]
                                ^ decoded[KeyedCipher.index % 4] ^ KeyedCipher.position * messageKey);
                        KeyedCipher.index++;
                    }
                    result = new String(decoded, 4, decoded.length - 4);
                }
                return result;
            }
        };
        // The registry reports views as they are added or removed; this keeps listenersByView in
        // step with the views that actually carry the listener.
        this.layoutCallback = new LayoutCallback() {
            @Override
            public final void onViewAdded(View view) {
                view.addOnLayoutChangeListener(WebViewScanner.this.layoutChangeListener);
                WebViewScanner.this.listenersByView.put(view, WebViewScanner.this.layoutChangeListener);
            }

            @Override
            public final void onViewRemoved(View view) {
                view.removeOnLayoutChangeListener(WebViewScanner.this.layoutChangeListener);
                WebViewScanner.this.listenersByView.remove(view);
            }
        };
        // Registration happens once per scanner; release must call unregister, or the registry
        // keeps this scanner reachable through the callback.
        LayoutRegistry.getInstance().register(this.layoutCallback);
    }

    /**
     * Detaches through the base class, stops receiving new views, then removes the listener from
     * every view recorded so far.
     */
    final void release() {
        detach(null);
        LayoutRegistry.getInstance().unregister(this.layoutCallback);
        // The keys are copied before the map is cleared, because iterating a WeakHashMap while it
        // changes is not allowed.
        Set<View> hashSet = new HashSet<>(this.listenersByView.keySet());
        this.listenersByView.clear();
        for (View view : hashSet) {
            view.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    /**
     * Runs its checks on the calling thread and defers view collection to TaskRunner; a null view
     * means the whole activity is searched.
     */
    public final void scan(final View view) {
        try {
            // A className that cannot be loaded throws here, and the catch below logs it and calls
            // release, so this scanner stops listening for good.
            if (this.loadedClass == null) {
                this.loadedClass = Class.forName(this.config.className);
            }
            // Without a current activity nothing is scanned, even when a view is given.
            final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            // The list holds class names compared exactly with the activity class name found for
            // the view; if no activity is found, the scan continues.
            if (!this.config.excludedPackages.isEmpty()) {
                Activity viewActivity = ViewCollector.findActivity(view);
                if (viewActivity != null && this.config.excludedPackages.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            TaskRunner.execute(new Task() {
                @Override
                public final void run() {
                    // Cleared first because the buffer is reused by every scan task.
                    WebViewScanner.this.scannedViews.clear();
                    collectViews(activity, view, WebViewScanner.this.loadedClass, WebViewScanner.this.config.deepScan,
                            WebViewScanner.this.config.indexList, WebViewScanner.this.config.classNames,
                            WebViewScanner.this.scannedViews);
                    // collectViews searches below the root view, so the root itself is checked and
                    // added separately.
                    if (ViewCollector.matches(view, WebViewScanner.this.loadedClass, null,
                            WebViewScanner.this.config.indexList, WebViewScanner.this.config.classNames)) {
                        WebViewScanner.this.scannedViews.add(view);
                    }
                    // A copy is passed on so that a later scan clearing scannedViews cannot change
                    // the list a posted task is still processing.
                    final ArrayList arrayList = new ArrayList<>(WebViewScanner.this.scannedViews);
                    // With optionG, processing is posted as a separate task through
                    // TaskRunner.post; otherwise it runs inside the current task.
                    if (WebViewScanner.this.config.optionG) {
                        TaskRunner.post(new Task() {
                            @Override
                            public final void run() {
                                WebViewScanner.this.processViews(arrayList);
                            }
                        });
                        return;
                    }
                    WebViewScanner.this.processViews(arrayList);
                }
            });
        } catch (Throwable th) {
            ErrorLogger.log(decodeString((char) (40517 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    Color.blue(0), 14 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                    decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14,
                            Drawable.resolveOpacity(0, 0) + 20).intern()
                            + this.config.className
                            + decodeString((char) (31517 - MotionEvent.axisFromString("")),
                                    View.MeasureSpec.getMode(0) + 34,
                                    3 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()
                            + th.getLocalizedMessage());
            // Any failure in the synchronous part, including class loading, unhooks the scanner
            // entirely.
            release();
        }
    }

    // Collects matching views below the given view, or from the whole activity when no view is given.
    static <E extends View> void collectViews(Activity activity, View view, Class<E> cls, boolean deep,
            List<Integer> indexList, List<String> classNames, List<E> result) {
        // A given root limits the search to its subtree; a null root falls back to the activity's
        // whole view hierarchy.
        if (view != null) {
            ViewCollector.collectFromView(view, cls, false, deep, indexList, classNames, result);
            return;
        }
        ViewCollector.collectFromActivity(activity, cls, deep, indexList, classNames, result);
    }

    /**
     * Handles each view that passes accept in one of two modes chosen by config.optionB. The
     * config is re-read on each pass, so a concurrent init is seen from the next view on.
     */
    private void processViews(List<View> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            ScanConfig scanConfig = this.config;
            if (accept(view)) {
                // Direct mode: the matched view itself gets a ready event. The first time a view
                // is seen it is recorded in childScanners; later scans repeat the event only when
                // optionC is set.
                if (scanConfig.optionB) {
                    WebViewScanner webViewScanner = this.childScanners.get(view);
                    if (webViewScanner == null) {
                        this.childScanners.put(view, this);
                        handleViewReady(IronSourceNetworkBridge.jsonObjectInit(), view, null);
                    } else if (scanConfig.optionC) {
                        handleViewReady(IronSourceNetworkBridge.jsonObjectInit(), view, null);
                    }
                } else {
                    // WebView mode: WebViews below the matched view are gathered with the same
                    // criteria, and the view itself is added when it is a WebView.
                    List arrayList = new ArrayList();
                    Class cls = WebView.class;
                    ViewCollector.collectFromView(view, cls, false, scanConfig.deepScan, scanConfig.indexList,
                            scanConfig.classNames, arrayList);
                    if (cls.isAssignableFrom(view.getClass())) {
                        arrayList.add(cls.cast(view));
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        WebView webView = (WebView) it.next();
                        // Each WebView gets at most one job, and only when its class name starts
                        // with classPrefix; an empty prefix matches every WebView.
                        if (this.childScanners.get(webView) == null
                                && webView.getClass().getName().startsWith(scanConfig.classPrefix)) {
                            ViewScanJob viewScanJob = new ViewScanJob();
                            this.scanResults.put(webView, viewScanJob);
                            // The id list is split on a separator string produced by decodeString;
                            // an empty idList yields null and is not split.
                            viewScanJob.configure(scanConfig.scanName, TextUtils.isEmpty(scanConfig.idList) ? null
                                    : Arrays.asList(scanConfig.idList.split(decodeString(
                                            (char) (KeyEvent.getDeadChar(0, 0) + 4045),
                                            View.combineMeasuredStates(0, 0) + 37,
                                            -(byte) KeyEvent.getModifierMetaStateMask()).intern())),
                                    scanConfig.optionE, scanConfig.optionA, scanConfig.optionF);
                            viewScanJob.setCallback(createCallback());
                            viewScanJob.setView(webView);
                            // The job id is the WebView's hash code in hex, so a hash of 255 gives
                            // "ff".
                            viewScanJob.setId(Integer.toHexString(webView.hashCode()));
                            // Recorded last, after the job is fully set up, which marks this
                            // WebView as done for later scans.
                            this.childScanners.put(webView, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each callback casts its arguments to WebView and Activity and forwards them to the matching
     * base-class handler; arguments of another type raise ClassCastException. The WithExtra
     * variants pass their extra object on without a cast.
     */
    private ScanBridge.ScanCallback createCallback() {
        return new ScanBridge.ScanCallback() {
            @Override
            public final void onViewDetach(JSONObject jSONObject, Object obj, Object obj2) {
                WebViewScanner.this.handleViewDetach(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onViewData(JSONObject jSONObject, Object obj, Object obj2) {
                WebViewScanner.this.handleViewData(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onViewAttach(JSONObject jSONObject, Object obj, Object obj2) {
                WebViewScanner.this.handleViewAttach(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onViewReady(JSONObject jSONObject, Object obj, Object obj2) {
                WebViewScanner.this.handleViewReady(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onViewChange(JSONObject jSONObject, Object obj, Object obj2) {
                WebViewScanner.this.handleViewChange(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onViewReadyWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                WebViewScanner.this.handleViewReadyWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void onViewDetachWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                WebViewScanner.this.handleViewDetachWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void onViewDataWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                WebViewScanner.this.handleViewDataWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }
        };
    }

    /**
     * Both the package check and the filter must pass, but only when a filter exists.
     */
    private boolean accept(View view) {
        if (this.viewFilter == null) {
            return true;
        }
        return matchesPackage(view, this.config.allowedPackages) && this.viewFilter.accept(view);
    }

    /**
     * An empty or null list accepts every view; otherwise the view's package name must start with
     * the three-segment prefix of at least one entry.
     */
    private static boolean matchesPackage(View view, List<String> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        String name = view.getClass().getPackage().getName();
        for (String str : list) {
            String packagePrefix = packagePrefix(str);
            // Entries that are empty give a null prefix and are skipped, never matching.
            if (!TextUtils.isEmpty(packagePrefix) && name.startsWith(packagePrefix)) {
                return true;
            }
        }
        return false;
    }

    // Shortens a package name to its first three segments.
    private static String packagePrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Splits on a separator produced by decodeString and rejoins with another; an entry of
        // five segments keeps only its first three, while three or fewer are returned unchanged.
        List<String> segments = Arrays.asList(str.split(decodeString(
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", '0') + 39,
                (ViewConfiguration.getTouchSlop() >> 8) + 3).intern()));
        if (segments.size() <= 3) {
            return str;
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return TextUtils.join(decodeString(
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51692),
                41 - ExpandableListView.getPackedPositionGroup(0L), (KeyEvent.getMaxKeyCode() >> 16) + 1).intern(),
                segments.subList(0, 3));
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(char key, int offset, int count) {
        String result;
        // TableCipher.index is a shared static cursor, so the whole loop runs under its lock.
        synchronized (TableCipher.lock) {
            char[] chars = new char[count];
            TableCipher.index = 0;
            while (TableCipher.index < count) {
                // Char i comes from keyTable[offset + i], XORed with i times xorKey and with key,
                // all cut to 16 bits; with offset 10 and count 3, entries 10 to 12 are read.
                chars[TableCipher.index] = (char) (keyTable[TableCipher.index + offset]
                        ^ TableCipher.index * xorKey ^ key);
                TableCipher.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
