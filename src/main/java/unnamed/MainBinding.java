/*
 * Inflates the main layout and fills each public view field by reflection. Each field is matched
 * to the R.id entry that has the same name, so the field names and layout ids must stay in step.
 */
package unnamed;

import android.view.*;
import android.widget.*;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import fm.radio.arab.R;

import java.lang.reflect.Field;

public class MainBinding {
    public LinearLayout volumeContainer, menuContainer, playContainer, stopContainer, sleepContainer, favoritesContainer;
    public FastScrollRecyclerView stationRecycler;
    public ImageView menuButton, nextButton, previousButton, timerButton, playButton, favoriteButton, shareButton, refreshButton, recordButton;
    public SeekBar volumeBar;
    public ProgressBar bufferingBar;
    public RelativeLayout searchContainer, titleContainer;
    public TextView titleText, emptyView;
    public EditText searchBox;
    /**
     * Package-private, so getFields() skips it and the loop below never overwrites it.
     */
    View root;

    public static MainBinding inflate(LayoutInflater inflater) {
        MainBinding binding = new MainBinding();
        // The root must be assigned before the loop, because every lookup searches inside it.
        binding.root = inflater.inflate(R.layout.main, null);
        try {
            for (Field field : MainBinding.class.getFields()) {
                // A public field with no matching R.id entry throws NoSuchFieldException, which is
                // rethrown as IllegalStateException. A view of the wrong type fails at set() with
                // an IllegalArgumentException, which this code does not catch.
                field.set(binding, binding.root.findViewById(R.id.class.getField(field.getName()).getInt(null)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding;
    }

    public View getRoot() { return root; }
}
