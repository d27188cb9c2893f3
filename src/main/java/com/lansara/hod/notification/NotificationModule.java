/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.lansara.hod.notification;

public final class NotificationModule {
}
