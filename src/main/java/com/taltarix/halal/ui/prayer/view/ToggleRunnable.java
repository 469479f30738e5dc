package com.taltarix.halal.ui.prayer.view;

/**
 * Moves the switch to its final ON (4) or OFF (1) state.
 */


class ToggleRunnable implements Runnable {
    /**
     * switchView must be set before run. checked selects ON (4) or OFF (1).
     */
    SwitchView switchView;
    boolean checked;


    @Override
    public void run() {
        switchView.animateToState( checked ? 4 : 1);
    }
}
