/*
 * Empty marker event with no fields: receiving an instance is the whole message.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class AppUserSetEvent {
}
