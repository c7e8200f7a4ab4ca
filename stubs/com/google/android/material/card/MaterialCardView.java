// Stand-in for com.google.android.material.card.MaterialCardView (Material Components, an AAR no
// registry here serves): a card that holds its content.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
