// Stand-in for Firebase's messaging service: a plain Android service that receives nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means nothing can bind to this stub, while Firebase's service returns one.
        return null;
    }
}
