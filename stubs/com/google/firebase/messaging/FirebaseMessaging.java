// Stand-in for Firebase Cloud Messaging: no token service here, so the token task fails; topics are kept in memory.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import tasks.FirebaseTask;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public FirebaseTask<String> getToken() {
        return FirebaseTask.forException(new IllegalStateException("No messaging service available."));
    }

    /** Subscribes to a topic. */
    public FirebaseTask<Void> H(String topic) {
        // Any topic string is kept as given here, while Firebase fails names outside its allowed
        // topic format.
        topics.add(topic);
        return FirebaseTask.forResult(null);
    }

    /** Unsubscribes from a topic. */
    public FirebaseTask<Void> K(String topic) {
        topics.remove(topic);
        return FirebaseTask.forResult(null);
    }

    public Set<String> getTopics() {
        return topics;
    }
}
