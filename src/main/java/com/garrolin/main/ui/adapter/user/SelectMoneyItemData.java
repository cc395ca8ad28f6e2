/*
 * Holds one amount option: its display text, fixed after construction, and a mutable selected flag
 * that the money adapter and its click listener toggle. Equality and hashing use both fields, so
 * flipping the flag changes both results.
 */
package com.garrolin.main.ui.adapter.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMoneyItemData {
    private final String text;
    private boolean selected;

    public SelectMoneyItemData(String text, boolean selected) {
        // The main constructor rejects null text with an exception; the default-arguments
        // constructor with bit 1 set passes "" instead.
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
        this.selected = selected;
    }

    // Default-arguments constructor: bit 1 defaults the text, bit 2 the selection
    public SelectMoneyItemData(String text, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? false : selected);
    }

    public final String getText() {
        return this.text;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public String toString() {
        return "SelectMoneyItemData(text=" + this.text + ", isSelect=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int result = (text != null?text.hashCode():0) * 31;
        int selected = this.selected ? 1 : 0;
        // Adds 1 when selected and 0 otherwise, so text hashing to h gives h*31 or h*31+1.
        return result + (selected != 0 ? 1 : selected);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SelectMoneyItemData) {
                SelectMoneyItemData data = (SelectMoneyItemData)other;
                if(Intrinsics.areEqual(this.text, data.text) && this.selected == data.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SelectMoneyItemData() {
        // Mask 3 sets both default bits, giving text "" and selected false.
        this((String)null, false, 3, (DefaultConstructorMarker)null);
    }
}
