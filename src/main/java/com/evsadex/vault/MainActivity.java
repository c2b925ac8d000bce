/*
 * Starts the app through Capacitor's BridgeActivity and adds no behavior of its own.
 */
package com.evsadex.vault;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
