/*
 * Firebase messaging service subclass that adds nothing, so only the inherited behaviour runs.
 */
package com.veldevia.conjugadordeverboseningles;

import com.google.firebase.messaging.FirebaseMessagingService;

public class ServicioDeNotificacion extends FirebaseMessagingService {
}
