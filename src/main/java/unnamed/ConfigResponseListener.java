/*
 * A shared Volley listener reads an integer field from the JSON response, using -1 when the field
 * is absent, and takes one branch when the value is 1 and the other branch for any other value.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener {
    public static final ConfigResponseListener INSTANCE = new ConfigResponseListener();

    @Override
    public final void onResponse(Object response) {
        if (((JSONObject) response).optInt(PrefsKeys.key(""), -1) == 1) {
            PrefsKeys.key("");
            PrefsKeys.key("");
        } else {
            PrefsKeys.key("");
            PrefsKeys.key("");
        }
    }
}
