/*
 * Callback for reporting a click on the item at a given position.
 */
package com.cyvazo.aneedearnwithease.listeners;

public interface Listener{
    void onClick(int position);
}
