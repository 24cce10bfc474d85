package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's holder factory (com.zhouwei.mzbanner), which no registry serves.
 * The banner asks it for one new holder per page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
