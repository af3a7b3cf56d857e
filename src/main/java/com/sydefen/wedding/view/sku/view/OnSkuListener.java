package com.sydefen.wedding.view.sku.view;

import android.widget.TextView;

import com.sydefen.core.entitiy.Sku;
import com.sydefen.core.entitiy.SkuAttribute;

/**
 * What the SKU picker reports: values chosen and cleared, the SKU all choices point at, and taps on
 * the quantity and delivery-time controls (which the dialog handles).
 */
public interface OnSkuListener {
    void onUnselected(SkuAttribute unselectedAttribute);

    void onSelect(int position, SkuAttribute selectAttribute);

    void onSkuSelected(int position, Sku sku);

    void addOnlick(TextView quantityView);

    void subOnlick(TextView quantityView);

    void showdialogOnlick(TextView quantityView);

    void selectTimeOnlick(TextView timeView);
}
