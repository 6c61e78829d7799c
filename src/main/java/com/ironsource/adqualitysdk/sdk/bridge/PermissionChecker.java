/*
 * Reports which permissions the app requests and which of those it holds. The requested list comes
 * from the package manager, and each entry is tested with checkCallingOrSelfPermission.
 * getGrantedPermissions takes its context from ContextInitializer and keeps only the held names in
 * a JSON array. putPermissions writes a name-to-boolean object under the "permissions" key of the
 * given JSON. If the lookup fails, both produce empty output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks and reports the permissions that the app holds.
 */
final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * A null context, or a null or empty name, gives false before checkCallingOrSelfPermission is
     * reached.
     */
    static boolean hasPermission(Context context, String permission) {
        return context != null && !TextUtils.isEmpty(permission)
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions that the app asks for and holds. */
    static JSONArray getGrantedPermissions() {
        JSONArray granted = new JSONArray();
        Context context = ContextInitializer.getContext();
        for (String permission : requested(context)) {
            if (hasPermission(context, permission)) {
                granted.put(permission);
            }
        }
        return granted;
    }

    /** Puts each permission that the app asks for, with whether it holds it. */
    static void putPermissions(Context context, JSONObject json) throws JSONException {
        JSONObject permissions = new JSONObject();
        for (String permission : requested(context)) {
            // JSONObject.put replaces an existing key, so a name listed twice appears once.
            permissions.put(permission, hasPermission(context, permission));
        }
        json.put("permissions", permissions);
    }

    /**
     * Any failure, including a NullPointerException from a null context, gives an empty array, so
     * callers' loops simply do nothing.
     */
    private static String[] requested(Context context) {
        try {
            // The GET_PERMISSIONS flag asks the package manager to fill requestedPermissions.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the app requests no permissions, so an empty array
            // is returned instead.
            return info.requestedPermissions != null ? info.requestedPermissions : new String[0];
        } catch (Exception e) {
            return new String[0];
        }
    }
}
