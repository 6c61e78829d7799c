/*
 * Wraps a WebView so that its current view and chrome clients can be replaced by wrapping clients
 * that also receive a second client. The WebView and the listener are held only through weak
 * references, so the wrapper never keeps them alive, and getters may return null once they are
 * collected. setWebViewClient records success in injected and saves the wrapping client as the
 * listener. setWebChromeClient wraps at most once and touches neither. Log texts come from decode,
 * which rebuilds strings out of encodedChars under DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewWrapper {
    private WeakReference<WebView> webViewRef;
    private WeakReference<ClientEvents.ScanCallback> listenerRef;
    /**
     * True only after the latest setWebViewClient call installed its wrapper; false before any
     * call.
     */
    private boolean injected;

    public WebViewWrapper(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public ClientEvents.ScanCallback getListener() {
        // Null until setWebViewClient reaches setListener; the installed WebView keeps the
        // wrapping client, so the weak reference stays valid while that client is in place.
        return listenerRef != null ? listenerRef.get() : null;
    }

    private void setListener(ClientEvents.ScanCallback scanCallback) {
        listenerRef = new WeakReference<>(scanCallback);
    }

    // Creates a weak reference that is not stored anywhere
    private static void keepListenerRef(ClientEvents.ScanCallback scanCallback) {
        new WeakReference<>(scanCallback);
    }

    public void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The current client is read first and handed to the wrapper together with the new
                // one, since installing the wrapper replaces it on the WebView.
                WebViewClient originClient = WebViewClientAccessor.getWebViewClient(webView);
                WrappedWebViewClient wrappingClient = new WrappedWebViewClient(originClient, client);
                // The wrapper is stored before it is installed; if installation then throws, the
                // listener still points at it while injected becomes false.
                setListener(wrappingClient);
                webView.setWebViewClient(wrappingClient);
                injected = true;
            } catch (Exception exception) {
                ErrorLogger.log(decode("", new int[]{}, false).intern(),
                        decode(null, new int[]{}, true).intern(),
                        exception, false);
                injected = false;
            }
        } else injected = false;
    }

    public void setWebChromeClient(WebChromeClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                WebChromeClient originClient = WebViewClientAccessor.getWebChromeClient(webView);
                // Skipping a client that is already wrapped stops repeated calls from nesting
                // wrappers, and nothing is installed when the accessor returns no chrome client.
                if (originClient != null && !(originClient instanceof WrappedWebChromeClient)) {
                    WrappedWebChromeClient wrappingClient = new WrappedWebChromeClient(originClient, client);
                    keepListenerRef(wrappingClient);
                    webView.setWebChromeClient(wrappingClient);
                }
            } catch (Exception exception) {
                // Failures here are only logged; injected keeps its earlier value.
                ErrorLogger.log(decode("", new int[]{}, false).intern(),
                        decode("", new int[]{}, true).intern(),
                        exception, false);
            }
        }
    }

    public boolean isInjected() {
        return injected;
    }

    private static char[] encodedChars = {};

    /**
     * Copies a slice of encodedChars and, in this order, unfolds it by bits, rotates it left,
     * optionally reverses it and subtracts delta from each char; the lock guards the shared
     * DecodeState.index.
     */
    private static String decode(String bitString, int[] params, boolean reverse) {
        try {
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (bits != null) {
                    char[] unfolded = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index] == 1) {
                            // Bit 1 adds one: input 4 after previous 2 gives (4<<1)+1-2 = 7.
                            unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unfolded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unfolded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation chars move to the end; length 4 with rotation 1 turns
                    // wxyz into xyzw.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                return new String(chars);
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
