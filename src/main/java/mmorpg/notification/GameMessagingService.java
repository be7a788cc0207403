/*
 * An empty subclass of FirebaseMessagingService, so it inherits that service's message handling
 * unchanged.
 */
package mmorpg.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

public class GameMessagingService extends FirebaseMessagingService {
}
