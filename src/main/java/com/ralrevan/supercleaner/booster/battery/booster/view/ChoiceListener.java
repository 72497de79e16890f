/*
 * Receives the chosen boost kind as a string, "power" or "normal".
 */
package com.ralrevan.supercleaner.booster.battery.booster.view;

public interface ChoiceListener {
    void onChoice(String choice);
}
