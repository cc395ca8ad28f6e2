package com.dranorix.lib.view.custom.wheel;

/**
 * Wheel selected listener interface.
 */
public interface OnWheelSelectedListener {

    /**
     * Callback method to be invoked when an item is tapped
     *
     * @param wheel the wheel view
     * @param value the tapped item index
     */
    void onSelected(WheelView wheel, int value);

}
