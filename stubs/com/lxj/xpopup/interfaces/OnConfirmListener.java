package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's confirm listener (com.lxj.xpopup), which no registry serves.
 * Called when the user confirms a popup made by XPopup.Builder.asConfirm.
 */
public interface OnConfirmListener {
    void onConfirm();
}
