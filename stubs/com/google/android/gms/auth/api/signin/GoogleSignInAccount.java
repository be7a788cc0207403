// Stand-in for Play services' signed-in Google account, as stored in the sign-in preferences (JSON).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String id;
    private final String email;

    GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    /** Reads an account from its stored JSON form. */
    public static GoogleSignInAccount H(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new GoogleSignInAccount(object.getString("id"), object.optString("email", null));
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
