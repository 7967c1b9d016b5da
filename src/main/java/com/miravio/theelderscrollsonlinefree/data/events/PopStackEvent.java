/*
 * Empty marker event: its type alone is the signal, since it carries no data.
 */
package com.miravio.theelderscrollsonlinefree.data.events;

public class PopStackEvent {
}
