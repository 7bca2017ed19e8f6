/*
 * A TextView that draws its text in the lato_regular.ttf font from the app's assets and marks
 * itself selected when it is created.
 */
package big.joker.transfercontact;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextviewlato extends TextView  {

	public CustomTextviewlato(Context context, AttributeSet attrs) {
		super(context, attrs);
		// isInEditMode() is true in the layout editor preview, and there the font file is not
		// loaded.
		if (!isInEditMode()) {
			Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),  
					"lato_regular.ttf");  
			setTypeface(typeface);
		}
		this.setSelected(true);
	}


}
