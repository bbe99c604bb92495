/*
 * Lets the user compose a styled text sticker and places it on the editing screen of
 * AnimationActivity1. The fragment's own view has a single add-text control. Tapping it builds a
 * full-screen dialog where the text, font, colour, opacities, alignment, shadow and a colour or
 * tiled texture background are chosen, and the EditText and a preview TextView update as each
 * choice is made. The choices are kept in the fragment's public fields and in the tags of the
 * align and shadow tabs. The Done handler reads them back to style a label in the dialog, render
 * it to a bitmap and wrap it in a StickerView2, which becomes the activity's current sticker; its
 * delete, select and bring-to-front callbacks keep the activity's sticker list and container in
 * step.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zcw.togglebutton.ToggleButton;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A fragment that opens the text styling dialog and hands the result to AnimationActivity1;
 * getActivity() is cast to that class in many places, so the fragment must be hosted by that
 * activity or those casts throw ClassCastException.
 */
@SuppressLint({"ValidFragment"})
public class TextStickerFragment extends Fragment implements View.OnClickListener {
    // Holds either a colour int, when backgroundType is 0, or a drawable resource id from
    // getTextureIds, when backgroundType is 1. Every reader checks backgroundType first to know
    // which it is, so the two fields must always change together, as the gallery listeners do.
    public int backgroundColor = 0;
    // Mirrors the background toggle; while false, the Done handler gives the sticker label a
    // transparent background whatever backgroundColor holds.
    public boolean backgroundEnabled = false;
    // 0 for a plain colour background and 1 for a tiled texture; set by whichever background
    // gallery was picked last, and reset to 0 each time the dialog opens.
    public int backgroundType = 0;
    private FrameLayout containerLayout;
    public ToggleButton backgroundToggle;
    private TextView stickerText;
    private LinearLayout addTextLayout;
    private Dialog dialog;
    public int defaultColor = R.color.tab_selected;
    public int defaultStyle = 2;
    private RecyclerView fontList;
    private ImageView fontTab;
    private InputMethodManager inputMethodManager;
    private EditText inputEditText;
    private String fontPath;
    // Set to 1 whenever the dialog opens and to 0 once a text colour is picked from the palette
    // gallery.
    public int fontMode = 1;
    // Both opacities are percentages from 0 to 100 as delivered by the sliders; every use scales
    // them to an alpha byte with round(value / 100 * 255), so 100 gives 255, 50 gives 128 and 0
    // gives 0.
    public int backgroundOpacity = 100;
    public int textOpacity = 100;
    private TextView sliderValueLabel;
    private LinearLayout backgroundPanel;
    private ImageView keyboardTab;
    private ImageView backgroundTab;
    private ImageView alignTab;
    private TextView previewTextView;
    private TextView doneButton;
    // The last text colour applied, either parsed by applyStyle or taken from the palette gallery,
    // without the opacity alpha.
    public int textColor;
    private ImageView shadowTab;
    // Asset paths such as fonts/x.ttf, already prefixed by loadFonts so each can be passed
    // straight to Typeface.createFromAsset.
    private String[] fontFiles;
    // Holds whichever gallery adapter was created last; each of the three galleries keeps its own
    // adapter through setAdapter, so overwriting this field does not detach earlier ones.
    private SelectableImageAdapter galleryAdapter;
    private TextView cancelButton;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because onCreateView must return the view and
        // the framework attaches it.
        View view = inflater.inflate(R.layout.fragment_text_sticker, container, false);
        // Cached for the dialog's tab handlers, which hide the keyboard through it; getActivity()
        // is available here since onCreateView runs while the fragment is attached.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews(view);
        return view;

    }

    // Only the add-text control is wired here; every dialog view is looked up again each time that
    // control is clicked, because each click builds a fresh dialog with its own layout.
    private void initViews(View view) {
        app = MyApplication.getInstance();
        addTextLayout = (LinearLayout) view.findViewById(R.id.add_text_layout);
        addTextLayout.setOnClickListener(this);
    }


    // Returns the 20 texture drawable ids in a fixed order; positions in the texture gallery index
    // into this list, so reordering or removing entries changes which texture a given position
    // selects.
    private ArrayList<Integer> getTextureIds(FragmentActivity activity) {
        ArrayList<Integer> texList = new ArrayList<Integer>();
        texList.add(R.drawable.texture_01);
        texList.add(R.drawable.texture_02);
        texList.add(R.drawable.texture_03);
        texList.add(R.drawable.texture_04);
        texList.add(R.drawable.texture_05);
        texList.add(R.drawable.texture_06);
        texList.add(R.drawable.texture_07);
        texList.add(R.drawable.texture_08);
        texList.add(R.drawable.texture_09);
        texList.add(R.drawable.texture_10);
        texList.add(R.drawable.texture_11);
        texList.add(R.drawable.texture_12);
        texList.add(R.drawable.texture_13);
        texList.add(R.drawable.texture_14);
        texList.add(R.drawable.texture_15);
        texList.add(R.drawable.texture_16);
        texList.add(R.drawable.texture_17);
        texList.add(R.drawable.texture_18);
        texList.add(R.drawable.texture_19);
        texList.add(R.drawable.texture_20);
        return texList;
    }

    // Tints all five toolbar tabs with the normal colour so the caller can then tint only the
    // active one. The tab fields are null until the dialog has been opened, so this must only run
    // from the dialog's handlers.
    private void resetTabColors() {
        shadowTab.setColorFilter(getResources().getColor(R.color.tab_normal));
        alignTab.setColorFilter(getResources().getColor(R.color.tab_normal));
        backgroundTab.setColorFilter(getResources().getColor(R.color.tab_normal));
        fontTab.setColorFilter(getResources().getColor(R.color.tab_normal));
        keyboardTab.setColorFilter(getResources().getColor(R.color.tab_normal));
    }

    // Handles the add-text control, the only id this listener is registered for. Each tap resets
    // the style fields, builds and shows a new full-screen dialog, wires every control inside it,
    // then clears the input and applies the starting font and shadow.
    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.add_text_layout:

                ((AnimationActivity1)getActivity()).onAddTextClick();

                // Style state is reset before the new dialog is built, because the listeners
                // created below read these fields and would otherwise start from the previous
                // sticker's background, opacity and mode.
                backgroundColor = 0;
                backgroundEnabled = false;
                backgroundType = 0;
                fontMode = 1;
                backgroundOpacity = 100;
                textOpacity = 100;
                defaultColor = R.color.tab_selected;
                defaultStyle = 2;
                // Theme_Translucent together with the transparent window background set below lets
                // the editing screen stay visible around the dialog's own layout.
                dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent);
                Window window = dialog.getWindow();
                // Must come before setContentView, since the framework rejects window feature
                // requests once content has been added and throws at runtime.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // Attach the dialog's layout
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Hides the status bar while the dialog is showing, so the dialog layout can use
                // the whole screen.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // All the findViewById lookups below search this layout, so they must come after
                // setContentView or they return null.
                dialog.setContentView(R.layout.dialog_text_style);

                // Initialize colour and font lists
                fontList = (RecyclerView) dialog.findViewById(R.id.font_recycler_view);
                backgroundPanel = (LinearLayout) dialog.findViewById(R.id.background_panel);

                // A preview text view which sits above the input bar
                previewTextView = (TextView) dialog.findViewById(R.id.preview_text_view);

                // Initialize the input field
                inputEditText = (EditText) dialog.findViewById(R.id.message_input_edit_text);

                // Keyboard button observer/handler

                keyboardTab = (ImageView) dialog.findViewById(R.id.keyboard_button);
                // Container in the dialog layout into which MyApplication.showBannerAd places a
                // banner.
                containerLayout = (FrameLayout) dialog.findViewById(R.id.fb_container);
                MyApplication.showBannerAd(getActivity(),containerLayout,1);
                // Font button observer/handler
                fontTab = (ImageView) dialog.findViewById(R.id.fonts_button);

                // Background button observer/handler
                backgroundTab = (ImageView) dialog.findViewById(R.id.background_button);

                // Alignment button observer/handler
                alignTab = (ImageView) dialog.findViewById(R.id.align_button);

                // Shadow button observer/handler
                shadowTab = (ImageView) dialog.findViewById(R.id.shadow_button);

                // The Save button formats and applies effects
                stickerText = (TextView) dialog.findViewById(R.id.newTextLabel);
                // Both Done and cancel end in dialog.dismiss(); only Done creates a sticker.
                doneButton = (TextView) dialog.findViewById(R.id.save_text_style_button);
                cancelButton = (TextView) dialog.findViewById(R.id.cancel_text_style_button);
                backgroundToggle = (ToggleButton) dialog.findViewById(R.id.enable_background_image_button);
                sliderValueLabel = (TextView) dialog.findViewById(R.id.slider_value_label);


                // Display the keyboard by default
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // The keyboard tab starts tinted as selected because the keyboard is forced up
                // just above.
                keyboardTab.setColorFilter(getResources().getColor(R.color.tab_selected));
                // Keyboard button observer/handler
                keyboardTab.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Returns to text entry: the other tabs go back to the normal tint, the
                        // font list and background panel are hidden, the input is made visible and
                        // focused, and the keyboard is requested for it.
                        resetTabColors();

                        keyboardTab.setColorFilter(getResources().getColor(R.color.tab_selected));
                        fontList.setVisibility(View.GONE);
                        backgroundPanel.setVisibility(View.GONE);

                        inputEditText.setVisibility(View.VISIBLE);
                        // Show the keyboard
                        inputEditText.requestFocus();
                        // A fresh lookup of the same system service already held in
                        // inputMethodManager; SHOW_IMPLICIT asks for the keyboard without forcing
                        // it the way the SHOW_FORCED call on opening does.
                        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });


                // A starting typeface for the input field; applyStyle near the end of this case
                // replaces it with the font named by VideoScanner.fontName.
                final Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Brushie_Brushie.otf");
                inputEditText.setTypeface(typeFace);

                // Allow for real-time text updates in the UI
                inputEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Copies the whole current text into the preview on every edit, so the
                        // preview always matches the input; beforeTextChanged and afterTextChanged
                        // have nothing to do.
                        previewTextView.setText(s.toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // Allow for real-time text updates in the UI

                // Font button observer/handler
                fontTab.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Hides the keyboard with the tapped tab's window token, tints only the
                        // font tab, and shows the font list in place of the background panel.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        resetTabColors();
                        fontTab.setColorFilter(getResources().getColor(R.color.tab_selected));

                        fontList.setVisibility(View.VISIBLE);
                        backgroundPanel.setVisibility(View.GONE);


                        hideKeyboard();
                        // A new layout manager, and inside loadFonts a new adapter, are made on
                        // every tap, so the font list is rebuilt from the assets each time the tab
                        // is pressed.
                        fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        loadFonts();
                    }

                });
                // Font button observer/handler
                // Background button observer/handler
                backgroundTab.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Same keyboard and tint handling as the font tab, then swaps the font
                        // list out for the background panel.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        resetTabColors();
                        backgroundTab.setColorFilter(getResources().getColor(R.color.tab_selected));

                        hideKeyboard();
                        fontList.setVisibility(View.GONE);
                        backgroundPanel.setVisibility(View.VISIBLE);


                    }

                });
                // Background button observer/handler
                // Alignment button observer/handler
                alignTab.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Each tap moves the preview alignment one step through cycleAlignment;
                        // Done reads the resulting gravity back from previewTextView.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        resetTabColors();
                        alignTab.setColorFilter(getResources().getColor(R.color.tab_selected));

                        cycleAlignment();
                    }

                });
                // Alignment button observer/handler
                // Shadow button observer/handler
                shadowTab.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Each tap flips the shadow state kept in shadowTab's tag; Done reads that
                        // tag to decide whether the sticker label gets a shadow.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        resetTabColors();
                        shadowTab.setColorFilter(getResources().getColor(R.color.tab_selected));

                        toggleShadow();
                    }

                });
                // Shadow button observer/handler

                //discard changes
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Discards the style: the dialog closes and nothing is added to the
                        // activity. The style fields keep their values until the next open resets
                        // them.
                        dialog.dismiss();


                    }
                });
                // discard changes

                // Done button observer/handler
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        // The keyboard is hidden first, so it also goes down when the empty-text
                        // toast returns early.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // Empty input shows a toast and returns, leaving the dialog open and
                        // creating no sticker.
                        if (inputEditText.getText().toString().matches("")) {
                            Toast.makeText(getActivity(), "Please enter text First", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        String textString = inputEditText.getText().toString();
                        if (textString.isEmpty()) {
                            Toast.makeText(getActivity(), "text empty", Toast.LENGTH_SHORT).show();

                        } else {
                            // The label takes its text, typeface, colours and alignment from the
                            // input and preview views, so what was styled there is what gets
                            // rendered into the sticker bitmap.
                            stickerText.setText(textString);
                            stickerText.setTypeface(inputEditText.getTypeface());
                            // the chosen colour at the text opacity slider's alpha
                            stickerText.setTextColor(inputEditText.getTextColors());
                            // Alignment comes from the preview, whose gravity cycleAlignment
                            // changes, not from the input field.
                            stickerText.setGravity(previewTextView.getGravity());


                            // Follows the same rule as the toggle listener: a plain colour when
                            // backgroundType is 0, otherwise a tiled texture. Example:
                            // backgroundOpacity 40 gives alpha round(0.4 * 255) = 102 on either
                            // kind of background.
                            if (backgroundEnabled) {
                                if (backgroundType == 0) {
                                    stickerText.setBackgroundColor(backgroundColor);
                                    stickerText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                                } else {
                                    // Here backgroundColor holds a texture resource id, which
                                    // decodeResource turns into a bitmap; tiling in both
                                    // directions repeats it to fill a label larger than the
                                    // texture.
                                    BitmapDrawable bmpDrawable = new BitmapDrawable(BitmapFactory.decodeResource(getActivity().getResources(), backgroundColor));
                                    bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                    stickerText.setBackgroundDrawable(bmpDrawable);
                                    stickerText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                                }
                            } else {
                                // A transparent background leaves the sticker bitmap with no fill
                                // behind the text when the background is switched off.
                                stickerText.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // Tag 0 means shadow off and 1 means on, as toggleShadow keeps it; the
                            // radius 1.6 and 4 by 4 offset match the ones shown on the preview.
                            if (shadowTab.getTag().equals(0)) {
                                stickerText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
                            } else if (shadowTab.getTag().equals(1)) {
                                stickerText.setShadowLayer(1.6f, 4.0f, 4.0f, Color.BLACK);
                            }

                            // Adds 15 pixels of padding on every side before capture, so any
                            // background extends past the glyphs.
                            stickerText.setPadding(15, 15, 15, 15);
                            // captureView draws stickerText at its current laid-out size into an
                            // ARGB bitmap, which is set on a new ImageView.
                            ImageView iv = new ImageView(getActivity());
                            iv.setImageBitmap(captureView(stickerText));

                            // The image then goes through MyApplication.captureView and
                            // MyApplication.cropTransparent, and the result is kept in the shared
                            // static MyApplication.placeholder, which the sticker below is built
                            // from.
                            MyApplication.placeholder = MyApplication.captureView(iv);
                            MyApplication.placeholder = MyApplication.cropTransparent(MyApplication.placeholder);
                            // The field is cleared after capture; the next dialog open looks the
                            // label up again in its new layout.
                            stickerText = null;
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the keyboard from the input field's window as well as from the
                            // tapped button's window above.
                            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                        }
                        // The created listener has no action; everything the sticker does
                        // afterwards goes through the operation listener set below.
                        final StickerView2 sticker = new StickerView2(getActivity(),
                                new StickerView2.OnStickerCreatedListener() {
                                    @Override
                                    public void onAction() {
                                    }
                                });
                        // Uses the bitmap this handler stored in MyApplication.placeholder just
                        // above.
                        sticker.setBitmap(MyApplication.placeholder);
                        ((AnimationActivity1)getActivity()).stickerContainer.addView(sticker, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                        ((AnimationActivity1)getActivity()).stickerList.add(sticker);
                        ((AnimationActivity1)getActivity()).selectionListener.onStickerSelected();
                        // By this point the sticker has been added full size and centred to the
                        // activity's stickerContainer, appended to stickerList, and reported to
                        // selectionListener; selectSticker then moves edit mode from the previous
                        // current sticker to this one.
                        selectSticker(sticker);

                        // The callbacks close over this sticker and update the activity's
                        // stickerList, stickerContainer and currentSticker, so those stay
                        // consistent with what is on screen.
                        sticker.setOperationListener(new StickerView2.OnStickerOperationListener() {
                            // Removes the sticker from both places it was added to: the list and
                            // the container view.
                            @Override
                            public void onDelete() {
                                ((AnimationActivity1)getActivity()).stickerList.remove(sticker);
                                ((AnimationActivity1)getActivity()).stickerContainer.removeView(sticker);
                            }

                            // Moves edit mode from the activity's current sticker to this one and
                            // records this one as current, after notifying selectionListener.
                            @Override
                            public void onSelected(StickerView2 stickerView) {
                                ((AnimationActivity1)getActivity()).selectionListener.onStickerSelected();
                                ((AnimationActivity1)getActivity()).currentSticker.setInEdit(false);
                                (((AnimationActivity1)getActivity())).currentSticker = sticker;
                                ((AnimationActivity1)getActivity()).currentSticker.setInEdit(true);
                            }

                            @Override
                            public void onBringToFront(StickerView2 stickerView) {
                                // The sticker is moved to the end of stickerList, which is the top
                                // of the order: it is removed, then appended as the new last slot.
                                int position = (((AnimationActivity1)getActivity()).stickerList).indexOf(sticker);
                                // Nothing changes when the sticker is already last. Example: with
                                // three stickers and this one at index 0, remove(0) returns it and
                                // add appends it, so it ends at index 2 and the other two move
                                // down one place.
                                if (position != (((AnimationActivity1)getActivity())).stickerList.size() - 1) {
                                    ((AnimationActivity1)getActivity()).stickerList.add(((((AnimationActivity1)getActivity())
                                            .stickerList.remove(position))));
                                }
                            }
                        });
                        // Closes the dialog once the sticker has been attached and selected.
                        dialog.dismiss();

                    }

                });
                // Done button observer/handler

                // Background enabled/disabled toggle button observer/handler
                backgroundToggle.setToggleOff();
                // The toggle is forced off just before this so its state agrees with
                // backgroundEnabled, which was reset to false when the dialog opened.
                backgroundToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

                    @Override
                    public void onToggle(boolean isOn) {
                        // The flag is updated first because the Done handler and both background
                        // galleries read backgroundEnabled later.
                        backgroundEnabled = isOn;
                        if (!backgroundEnabled) {
                            // Turning the background off sets a transparent colour drawable
                            // instead of removing the background, so getBackground() stays
                            // non-null for the alpha call below and for the opacity slider.
                            inputEditText.setBackgroundColor(Color.TRANSPARENT);
                            inputEditText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                        } else {
                            // Turning it on reapplies the last picked background, a colour or a
                            // tiled texture according to backgroundType, at the current background
                            // opacity.
                            if (backgroundType == 0) {
                                inputEditText.setBackgroundColor(backgroundColor);
                                inputEditText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                            } else {
                                BitmapDrawable bmpDrawable = new BitmapDrawable(BitmapFactory.decodeResource(getActivity().getResources(), backgroundColor));
                                // Decoded and tiled the same way as in the Done handler and the
                                // texture gallery, so the input shows what the sticker will get.
                                bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                inputEditText.setBackgroundDrawable(bmpDrawable);
                                inputEditText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                            }
                        }
                    }
                });
                // Background enabled/disabled toggle button observer/handler

                // Text opacity slider observer/handler
                SeekBar opacitySeekBar = (SeekBar) dialog.findViewById(R.id.text_opacity_slider);
                // Text opacity: progress is treated as a percentage and becomes an alpha on the
                // input's current text colours, which keeps the hue and changes only transparency.
                // Example: progress 60 gives round(0.6 * 255) = 153.
                opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // sliderValueLabel is shared by both sliders, so it shows the value of
                        // whichever slider moved last.
                        sliderValueLabel.setText(String.valueOf(progress));
                        // Stored so a colour picked later from the palette keeps this opacity.
                        textOpacity = progress;
                        inputEditText.setTextColor(inputEditText.getTextColors().withAlpha(Math.round((progress / 100f) * 255)));
                        // The hint takes the same alpha-adjusted text colours, so it fades
                        // together with the text.
                        inputEditText.setHintTextColor(inputEditText.getTextColors().withAlpha(Math.round((progress / 100f) * 255)));
                    }
                });
                sliderValueLabel = (TextView) dialog.findViewById(R.id.slider_value_label);
                // Text opacity slider observer/handler

                // Background opacity slider observer/handler
                SeekBar backgroundOpacitySeekBar = (SeekBar) dialog.findViewById(R.id.text_background_opacity_slider);
                backgroundOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Stored so the toggle listener, the background galleries and Done reuse
                        // the latest background opacity.
                        backgroundOpacity = progress;
                        sliderValueLabel.setText(String.valueOf(progress));
                        // getBackground() is non-null only after one of the setBackground* calls.
                        // Opening the dialog sets a transparent colour before the user can move this slider.
                        inputEditText.getBackground().setAlpha(Math.round((progress / 100f) * 255));
                    }
                });
                // Background opacity slider observer/handler


                // Color list observer/handler
                galleryAdapter = new SelectableImageAdapter(getActivity(), getColorPalette(), 1);

                // Text colour gallery over getColorPalette(); position 0, the first palette entry,
                // is preselected.
                Gallery galleryColor = (Gallery) dialog.findViewById(R.id.text_color_gallery);
                galleryColor.setAdapter(galleryAdapter);
                galleryColor.setSelection(0);
                galleryColor.setSpacing(1);

                galleryColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView,
                                               int position, long id) {
                        // Picking a colour sets fontMode to 0, stores the colour in textColor and
                        // applies it to the input at the current text opacity. Example: with
                        // textOpacity 50 the colour is shown with alpha round(0.5 * 255) = 128.
                        fontMode = 0;
                        // Logs every pick at error level under the tag print.
                        Log.e("print", "onItemSelected: " + getColorPalette().get(position));
                        textColor = getColorPalette().get(position);
                        inputEditText.setTextColor(getColorPalette().get(position));
                        // The first setTextColor sets the opaque palette colour; this call
                        // replaces it with the same colour at the text opacity alpha.
                        inputEditText.setTextColor(inputEditText.getTextColors().withAlpha(Math.round((textOpacity / 100f) * 255)));
                        inputEditText.setHintTextColor(getColorPalette().get(position));
                        // The hint is set the same way, from the input's already alpha-adjusted
                        // text colours.
                        inputEditText.setHintTextColor(inputEditText.getTextColors().withAlpha(Math.round((textOpacity / 100f) * 255)));
                        ((SelectableImageAdapter) parent.getAdapter()).setSelectedPosition(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Background colour gallery over the same palette with its own adapter; it
                // preselects position 2, the first entry after the two leading ones, white and
                // black.
                galleryAdapter = new SelectableImageAdapter(getActivity(), getColorPalette(), 1);
                Gallery galleryBackgroundColor = (Gallery) dialog.findViewById(R.id.text_background_color_gallery);
                galleryBackgroundColor.setAdapter(galleryAdapter);
                galleryBackgroundColor.setSelection(2);
                galleryBackgroundColor.setSpacing(1);
                galleryBackgroundColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView,
                                               int position, long id) {
                        // Picking a colour switches backgroundType to 0 even while the toggle is
                        // off; the input changes only when backgroundEnabled is true, and
                        // otherwise the choice waits until the toggle is switched on.
                        backgroundType = 0;
                        backgroundColor = getColorPalette().get(position);
                        if (backgroundEnabled) {
                            inputEditText.setBackgroundColor(backgroundColor);
                            inputEditText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                        }
                        ((SelectableImageAdapter) parent.getAdapter()).setSelectedPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Texture gallery over the 20 ids from getTextureIds, passing 2 to
                // SelectableImageAdapter where the colour galleries pass 1; position 3, the fourth
                // texture, is preselected.
                galleryAdapter = new SelectableImageAdapter(getActivity(), getTextureIds(getActivity()), 2);
                Gallery galleryTextureBackground = (Gallery) dialog.findViewById(R.id.text_background_texture_gallery);
                galleryTextureBackground.setAdapter(galleryAdapter);
                galleryTextureBackground.setSelection(3);
                galleryTextureBackground.setSpacing(1);

                galleryTextureBackground.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView,
                                               int position, long id) {
                        // Picking a texture stores its drawable id in backgroundColor with
                        // backgroundType 1. getTextureIds builds a new list on each call, so a
                        // position maps to the same texture only while that list's order stays
                        // fixed.
                        backgroundType = 1;
                        backgroundColor = getTextureIds(getActivity()).get(position);
                        if (backgroundEnabled) {
                            BitmapDrawable bmpDrawable = new BitmapDrawable(BitmapFactory.decodeResource(getActivity().getResources(), backgroundColor));
                            bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            // Applied to the input only while the background is enabled; otherwise
                            // the id waits in backgroundColor for the toggle.
                            inputEditText.setBackgroundDrawable(bmpDrawable);
                            inputEditText.getBackground().setAlpha(Math.round((backgroundOpacity / 100f) * 255));
                        }
                        ((SelectableImageAdapter) parent.getAdapter()).setSelectedPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Color list observer/handler

                // Display the dialog and format it
                dialog.show();
                // Window size is set after show(); the current attributes are copied first so that
                // only width and height change, to fill the screen.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(window.getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                // Display the dialog and format it

                // De-familiarize the previous text
                inputEditText.requestFocus();
                // Sets the starting state of the new dialog: empty preview and input, and a
                // transparent input background.
                previewTextView.setText("");
                inputEditText.setText("");
                inputEditText.setBackgroundColor(Color.TRANSPARENT);
                // Tag 1 is the centre step of cycleAlignment, matching the centre icon, so the
                // first alignment tap moves to left.
                alignTab.setTag(1);
                alignTab.setImageResource(R.drawable.text_align_center);
                // The shadow tag starts at 0 and toggleShadow at the end of this case flips it to
                // 1, so every dialog opens with the shadow on.
                shadowTab.setTag(0);
                shadowTab.setImageResource(R.drawable.text_shadow_off);
                // Clears any shadow on the preview before toggleShadow draws the black one.
                previewTextView.setShadowLayer(0.0f, 0f, 0f, Color.WHITE);

                // An empty background argument is ignored by applyStyle. Only the colour and the
                // font path are applied; the font sits in assets/fonts like those of the font list.
                applyStyle("#ffffff", "fonts/" + VideoScanner.fontName, "");
                // Display the keyboard
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
                // Flips the shadow tag set to 0 above to 1, switching the icon to on and drawing
                // the shadow on both the preview and the input.
                toggleShadow();
                break;

        }


    }

    // Ends edit mode on the activity's previous current sticker, when there is one, then stores
    // the given sticker as currentSticker and puts it in edit mode.
    private void selectSticker(StickerView2 sticker) {
        if ((((AnimationActivity1)getActivity()).currentSticker != null)) {
            ((AnimationActivity1)getActivity()).currentSticker.setInEdit(false);
        }
        ((AnimationActivity1)getActivity()).currentSticker = sticker;
        sticker.setInEdit(true);
    }

    // Draws the view as it is now into a new ARGB_8888 bitmap of its current width and height;
    // Bitmap.createBitmap throws IllegalArgumentException when either is 0, so the view must
    // already have been laid out.
    private Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    // Used to hide the keyboard
    private void hideKeyboard() {
        // Hides the keyboard for whichever view has focus in the activity's window; with no
        // focused view it does nothing.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Cycles the preview alignment: center, left, right
    private void cycleAlignment() {
        // Tag 1 goes to 2 with left gravity, 2 goes to 3 with right, and 3 goes back to 1 with
        // centre; any other tag leaves everything unchanged. The tag is a boxed Integer from
        // setTag, so equals compares it with boxed values.
        if (alignTab.getTag().equals(1)) {
            previewTextView.setGravity(Gravity.LEFT);
            alignTab.setImageResource(R.drawable.text_align_left);
            alignTab.setTag(2);
        } else if (alignTab.getTag().equals(2)) {
            previewTextView.setGravity(Gravity.RIGHT);
            alignTab.setImageResource(R.drawable.text_align_right);
            alignTab.setTag(3);
        } else if (alignTab.getTag().equals(3)) {
            previewTextView.setGravity(Gravity.CENTER);
            alignTab.setImageResource(R.drawable.text_align_center);
            alignTab.setTag(1);
        }
    }

    // Flips shadowTab's tag between 0 and 1 and applies the matching shadow, a black one with
    // radius 1.6 and a 4 by 4 offset, or none, to both the preview and the input; any other tag
    // value does nothing.
    private void toggleShadow() {
        if (shadowTab.getTag().equals(0)) {
            shadowTab.setImageResource(R.drawable.text_shadow_on);
            shadowTab.setTag(1);
            previewTextView.setShadowLayer(1.6f, 4.0f, 4.0f, Color.BLACK);
            inputEditText.setShadowLayer(1.6f, 4.0f, 4.0f, Color.BLACK);
        } else if (shadowTab.getTag().equals(1)) {
            shadowTab.setTag(0);
            shadowTab.setImageResource(R.drawable.text_shadow_off);
            previewTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
            inputEditText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        }
    }

    // Lists the asset folder fonts, prefixes each name to form an asset path, and shows the paths
    // in a FontAdapter whose clicks apply the font through applyStyle.
    private void loadFonts() {
        try {
            // A fresh list replaces fontFiles on every successful call, so the prefix is added to
            // bare names each time.
            fontFiles = getActivity().getAssets().list("fonts");
        } catch (IOException e) {
            // A failed listing only prints the stack trace; the null check below then decides
            // whether the font list is built.
            e.printStackTrace();
        }
        if (fontFiles != null) {
            for (int i = 0; i < fontFiles.length; i++) {
                // Example: a listed name a.ttf becomes fonts/a.ttf, the form
                // Typeface.createFromAsset expects.
                fontFiles[i] = "fonts" + "/" + fontFiles[i];
            }
            FontAdapter adapter = new FontAdapter(fontFiles, getActivity());


            // Each call sets a new adapter on the list, replacing the previous one.
            fontList.setAdapter(adapter);


            adapter.setListener(new FontAdapter.OnFontClickListener() {
                @Override
                public void onItemClick(View view, String path) {
                    // An empty colour and background mean only the font at the clicked path is
                    // applied.
                    applyStyle("", path, "");

                }
            });
        }

    }

    // Applies a colour string and a font asset path to the preview and the input and records them
    // in textColor and fontPath; an empty string skips that part.
    private void applyStyle(String color, String path, String background) {

        if (!color.equals("")) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // callers must pass a valid colour or an empty string.
            previewTextView.setTextColor(Color.parseColor(color));
            inputEditText.setTextColor(Color.parseColor(color));
            textColor = Color.parseColor(color);


        }
        if (!path.equals("")) {
            // Each of the two views gets its own Typeface.createFromAsset call for the same path.
            previewTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), path));
            inputEditText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), path));
            fontPath = path;


        }
    }

    // Builds a new list of 256 colours on every call: two leading entries, then 16 groups of 14
    // shades and 3 groups of 10, as the group comments mark. Gallery positions index into it, and
    // the listeners call it again to look up the picked position, so reordering it changes what
    // every position means.
    public static ArrayList<Integer> getColorPalette() {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#ffffff"));
        colors.add(Color.parseColor("#000000"));


        //Red
        colors.add(Color.parseColor("#ffebee"));
        colors.add(Color.parseColor("#ffcdd2"));
        colors.add(Color.parseColor("#ef9a9a"));
        colors.add(Color.parseColor("#e57373"));
        colors.add(Color.parseColor("#ef5350"));
        colors.add(Color.parseColor("#f44336"));
        colors.add(Color.parseColor("#e53935"));
        colors.add(Color.parseColor("#d32f2f"));
        colors.add(Color.parseColor("#c62828"));
        colors.add(Color.parseColor("#b71c1c"));
        colors.add(Color.parseColor("#ff8a80"));
        colors.add(Color.parseColor("#ff5252"));
        colors.add(Color.parseColor("#ff1744"));
        colors.add(Color.parseColor("#d50000"));


        //Pink
        colors.add(Color.parseColor("#fce4ec"));
        colors.add(Color.parseColor("#f8bbd0"));
        colors.add(Color.parseColor("#f48fb1"));
        colors.add(Color.parseColor("#f06292"));
        colors.add(Color.parseColor("#ec407a"));
        colors.add(Color.parseColor("#e91e63"));
        colors.add(Color.parseColor("#d81b60"));
        colors.add(Color.parseColor("#c2185b"));
        colors.add(Color.parseColor("#ad1457"));
        colors.add(Color.parseColor("#880e4f"));
        colors.add(Color.parseColor("#ff80ab"));
        colors.add(Color.parseColor("#ff4081"));
        colors.add(Color.parseColor("#f50057"));
        colors.add(Color.parseColor("#c51162"));


        //Purple
        colors.add(Color.parseColor("#f3e5f5"));
        colors.add(Color.parseColor("#e1bee7"));
        colors.add(Color.parseColor("#ce93d8"));
        colors.add(Color.parseColor("#ba68c8"));
        colors.add(Color.parseColor("#ab47bc"));
        colors.add(Color.parseColor("#9c27b0"));
        colors.add(Color.parseColor("#8e24aa"));
        colors.add(Color.parseColor("#7b1fa2"));
        colors.add(Color.parseColor("#6a1b9a"));
        colors.add(Color.parseColor("#4a148c"));
        colors.add(Color.parseColor("#ea80fc"));
        colors.add(Color.parseColor("#e040fb"));
        colors.add(Color.parseColor("#d500f9"));
        colors.add(Color.parseColor("#aa00ff"));


        //Deep Purple
        colors.add(Color.parseColor("#ede7f6"));
        colors.add(Color.parseColor("#d1c4e9"));
        colors.add(Color.parseColor("#b39ddb"));
        colors.add(Color.parseColor("#9575cd"));
        colors.add(Color.parseColor("#7e57c2"));
        colors.add(Color.parseColor("#673ab7"));
        colors.add(Color.parseColor("#5e35b1"));
        colors.add(Color.parseColor("#512da8"));
        colors.add(Color.parseColor("#4527a0"));
        colors.add(Color.parseColor("#311b92"));
        colors.add(Color.parseColor("#b388ff"));
        colors.add(Color.parseColor("#7c4dff"));
        colors.add(Color.parseColor("#651fff"));
        colors.add(Color.parseColor("#6200ea"));


        //Indigo
        colors.add(Color.parseColor("#e8eaf6"));
        colors.add(Color.parseColor("#c5cae9"));
        colors.add(Color.parseColor("#9fa8da"));
        colors.add(Color.parseColor("#7986cb"));
        colors.add(Color.parseColor("#5c6bc0"));
        colors.add(Color.parseColor("#3f51b5"));
        colors.add(Color.parseColor("#3949ab"));
        colors.add(Color.parseColor("#303f9f"));
        colors.add(Color.parseColor("#283593"));
        colors.add(Color.parseColor("#1a237e"));
        colors.add(Color.parseColor("#8c9eff"));
        colors.add(Color.parseColor("#536dfe"));
        colors.add(Color.parseColor("#3d5afe"));
        colors.add(Color.parseColor("#304ffe"));


        //Blue
        colors.add(Color.parseColor("#e3f2fd"));
        colors.add(Color.parseColor("#bbdefb"));
        colors.add(Color.parseColor("#90caf9"));
        colors.add(Color.parseColor("#64b5f6"));
        colors.add(Color.parseColor("#42a5f5"));
        colors.add(Color.parseColor("#2196f3"));
        colors.add(Color.parseColor("#1e88e5"));
        colors.add(Color.parseColor("#1976d2"));
        colors.add(Color.parseColor("#1565c0"));
        colors.add(Color.parseColor("#0d47a1"));
        colors.add(Color.parseColor("#82b1ff"));
        colors.add(Color.parseColor("#448aff"));
        colors.add(Color.parseColor("#2979ff"));
        colors.add(Color.parseColor("#2962ff"));


        //Light Blue
        colors.add(Color.parseColor("#e1f5fe"));
        colors.add(Color.parseColor("#b3e5fc"));
        colors.add(Color.parseColor("#81d4fa"));
        colors.add(Color.parseColor("#4fc3f7"));
        colors.add(Color.parseColor("#29b6f6"));
        colors.add(Color.parseColor("#03a9f4"));
        colors.add(Color.parseColor("#039be5"));
        colors.add(Color.parseColor("#0288d1"));
        colors.add(Color.parseColor("#0277bd"));
        colors.add(Color.parseColor("#01579b"));
        colors.add(Color.parseColor("#80d8ff"));
        colors.add(Color.parseColor("#40c4ff"));
        colors.add(Color.parseColor("#00b0ff"));
        colors.add(Color.parseColor("#0091ea"));


        //Cyan
        colors.add(Color.parseColor("#e0f7fa"));
        colors.add(Color.parseColor("#b2ebf2"));
        colors.add(Color.parseColor("#80deea"));
        colors.add(Color.parseColor("#4dd0e1"));
        colors.add(Color.parseColor("#26c6da"));
        colors.add(Color.parseColor("#00bcd4"));
        colors.add(Color.parseColor("#00acc1"));
        colors.add(Color.parseColor("#0097a7"));
        colors.add(Color.parseColor("#00838f"));
        colors.add(Color.parseColor("#006064"));
        colors.add(Color.parseColor("#84ffff"));
        colors.add(Color.parseColor("#18ffff"));
        colors.add(Color.parseColor("#00e5ff"));
        colors.add(Color.parseColor("#00b8d4"));


        //Teal
        colors.add(Color.parseColor("#e0f2f1"));
        colors.add(Color.parseColor("#b2dfdb"));
        colors.add(Color.parseColor("#80cbc4"));
        colors.add(Color.parseColor("#4db6ac"));
        colors.add(Color.parseColor("#26a69a"));
        colors.add(Color.parseColor("#009688"));
        colors.add(Color.parseColor("#00897b"));
        colors.add(Color.parseColor("#00796b"));
        colors.add(Color.parseColor("#00695c"));
        colors.add(Color.parseColor("#004d40"));
        colors.add(Color.parseColor("#a7ffeb"));
        colors.add(Color.parseColor("#64ffda"));
        colors.add(Color.parseColor("#1de9b6"));
        colors.add(Color.parseColor("#00bfa5"));


        //Green
        colors.add(Color.parseColor("#e8f5e9"));
        colors.add(Color.parseColor("#c8e6c9"));
        colors.add(Color.parseColor("#a5d6a7"));
        colors.add(Color.parseColor("#81c784"));
        colors.add(Color.parseColor("#66bb6a"));
        colors.add(Color.parseColor("#4caf50"));
        colors.add(Color.parseColor("#43a047"));
        colors.add(Color.parseColor("#388e3c"));
        colors.add(Color.parseColor("#2e7d32"));
        colors.add(Color.parseColor("#1b5e20"));
        colors.add(Color.parseColor("#b9f6ca"));
        colors.add(Color.parseColor("#69f0ae"));
        colors.add(Color.parseColor("#00e676"));
        colors.add(Color.parseColor("#00c853"));


        //Light Green
        colors.add(Color.parseColor("#f1f8e9"));
        colors.add(Color.parseColor("#dcedc8"));
        colors.add(Color.parseColor("#c5e1a5"));
        colors.add(Color.parseColor("#aed581"));
        colors.add(Color.parseColor("#9ccc65"));
        colors.add(Color.parseColor("#8bc34a"));
        colors.add(Color.parseColor("#7cb342"));
        colors.add(Color.parseColor("#689f38"));
        colors.add(Color.parseColor("#558b2f"));
        colors.add(Color.parseColor("#33691e"));
        colors.add(Color.parseColor("#ccff90"));
        colors.add(Color.parseColor("#b2ff59"));
        colors.add(Color.parseColor("#76ff03"));
        colors.add(Color.parseColor("#64dd17"));


        //Lime
        colors.add(Color.parseColor("#f9fbe7"));
        colors.add(Color.parseColor("#f0f4c3"));
        colors.add(Color.parseColor("#e6ee9c"));
        colors.add(Color.parseColor("#dce775"));
        colors.add(Color.parseColor("#d4e157"));
        colors.add(Color.parseColor("#cddc39"));
        colors.add(Color.parseColor("#c0ca33"));
        colors.add(Color.parseColor("#afb42b"));
        colors.add(Color.parseColor("#9e9d24"));
        colors.add(Color.parseColor("#827717"));
        colors.add(Color.parseColor("#f4ff81"));
        colors.add(Color.parseColor("#eeff41"));
        colors.add(Color.parseColor("#c6ff00"));
        colors.add(Color.parseColor("#aeea00"));


        //Yellow
        colors.add(Color.parseColor("#fffde7"));
        colors.add(Color.parseColor("#fff9c4"));
        colors.add(Color.parseColor("#fff59d"));
        colors.add(Color.parseColor("#fff176"));
        colors.add(Color.parseColor("#ffee58"));
        colors.add(Color.parseColor("#ffeb3b"));
        colors.add(Color.parseColor("#fdd835"));
        colors.add(Color.parseColor("#fbc02d"));
        colors.add(Color.parseColor("#f9a825"));
        colors.add(Color.parseColor("#f57f17"));
        colors.add(Color.parseColor("#ffff8d"));
        colors.add(Color.parseColor("#ffff00"));
        colors.add(Color.parseColor("#ffea00"));
        colors.add(Color.parseColor("#ffd600"));


        //Amber
        colors.add(Color.parseColor("#fff8e1"));
        colors.add(Color.parseColor("#ffecb3"));
        colors.add(Color.parseColor("#ffe082"));
        colors.add(Color.parseColor("#ffd54f"));
        colors.add(Color.parseColor("#ffca28"));
        colors.add(Color.parseColor("#ffc107"));
        colors.add(Color.parseColor("#ffb300"));
        colors.add(Color.parseColor("#ffa000"));
        colors.add(Color.parseColor("#ff8f00"));
        colors.add(Color.parseColor("#ff6f00"));
        colors.add(Color.parseColor("#ffe57f"));
        colors.add(Color.parseColor("#ffd740"));
        colors.add(Color.parseColor("#ffc400"));
        colors.add(Color.parseColor("#ffab00"));


        //Orange
        colors.add(Color.parseColor("#fff3e0"));
        colors.add(Color.parseColor("#ffe0b2"));
        colors.add(Color.parseColor("#ffcc80"));
        colors.add(Color.parseColor("#ffb74d"));
        colors.add(Color.parseColor("#ffa726"));
        colors.add(Color.parseColor("#ff9800"));
        colors.add(Color.parseColor("#fb8c00"));
        colors.add(Color.parseColor("#f57c00"));
        colors.add(Color.parseColor("#ef6c00"));
        colors.add(Color.parseColor("#e65100"));
        colors.add(Color.parseColor("#ffd180"));
        colors.add(Color.parseColor("#ffab40"));
        colors.add(Color.parseColor("#ff9100"));
        colors.add(Color.parseColor("#ff6d00"));


        //Deep Orange
        colors.add(Color.parseColor("#fbe9e7"));
        colors.add(Color.parseColor("#ffccbc"));
        colors.add(Color.parseColor("#ffab91"));
        colors.add(Color.parseColor("#ff8a65"));
        colors.add(Color.parseColor("#ff7043"));
        colors.add(Color.parseColor("#ff5722"));
        colors.add(Color.parseColor("#f4511e"));
        colors.add(Color.parseColor("#e64a19"));
        colors.add(Color.parseColor("#d84315"));
        colors.add(Color.parseColor("#bf360c"));
        colors.add(Color.parseColor("#ff9e80"));
        colors.add(Color.parseColor("#ff6e40"));
        colors.add(Color.parseColor("#ff3d00"));
        colors.add(Color.parseColor("#dd2c00"));


        //Brown
        colors.add(Color.parseColor("#efebe9"));
        colors.add(Color.parseColor("#d7ccc8"));
        colors.add(Color.parseColor("#bcaaa4"));
        colors.add(Color.parseColor("#a1887f"));
        colors.add(Color.parseColor("#8d6e63"));
        colors.add(Color.parseColor("#795548"));
        colors.add(Color.parseColor("#6d4c41"));
        colors.add(Color.parseColor("#5d4037"));
        colors.add(Color.parseColor("#4e342e"));
        colors.add(Color.parseColor("#3e2723"));


        //Grey
        colors.add(Color.parseColor("#fafafa"));
        colors.add(Color.parseColor("#f5f5f5"));
        colors.add(Color.parseColor("#eeeeee"));
        colors.add(Color.parseColor("#e0e0e0"));
        colors.add(Color.parseColor("#bdbdbd"));
        colors.add(Color.parseColor("#9e9e9e"));
        colors.add(Color.parseColor("#757575"));
        colors.add(Color.parseColor("#616161"));
        colors.add(Color.parseColor("#424242"));
        colors.add(Color.parseColor("#212121"));


        //Blue Grey
        colors.add(Color.parseColor("#eceff1"));
        colors.add(Color.parseColor("#cfd8dc"));
        colors.add(Color.parseColor("#b0bec5"));
        colors.add(Color.parseColor("#90a4ae"));
        colors.add(Color.parseColor("#78909c"));
        colors.add(Color.parseColor("#607d8b"));
        colors.add(Color.parseColor("#546e7a"));
        colors.add(Color.parseColor("#455a64"));
        colors.add(Color.parseColor("#37474f"));
        colors.add(Color.parseColor("#263238"));
        // Static and free of fragment state, so it can also be called without an instance.
        return colors;
    }
}
