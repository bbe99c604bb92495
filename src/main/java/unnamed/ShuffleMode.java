/*
 * Defines the transition styles a user can pick, each constant overriding three abstract getters
 * to supply its transition list, its drawable and its raw resource, while the constructor stores a
 * display label. Callers read getTransitions to learn which TransitionTypes.Transition values a
 * mode plays; Shuffle mixes single transitions taken from several other modes, while modes such as
 * Roll2D_BT and SKEW_LEFT_MEARGE group direction variants. Every getTransitions call builds a new
 * ArrayList, so a caller can reorder or edit the result without affecting later calls or other
 * callers.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import java.util.ArrayList;

/**
 * Each mode pairs a display label with the transitions it plays, an icon drawable and a track. In
 * declaration order, and so in values(), the tracks alternate between the full and dark ones.
 */
public enum ShuffleMode {
    // 混合变换
    Shuffle("Shuffle") {
        // Because constants have their own bodies, each is an anonymous subclass, so getClass()
        // differs from ShuffleMode.class; getDeclaringClass() gives the enum type.
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // Seven entries in a fixed order, drawn from six other modes: both skews come from
            // SKEW_LEFT_MEARGE's list, and none comes from SQUARE_IN or any constant declared
            // after SLIDE_ANIM.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.Roll2D_BT);
            list.add(TransitionTypes.Transition.CIRCLE_IN);
            list.add(TransitionTypes.Transition.SKEW_LEFT_MEARGE);
            list.add(TransitionTypes.Transition.VERTICAL_RECT);
            list.add(TransitionTypes.Transition.SLIDE_ANIM);
            list.add(TransitionTypes.Transition.SKEW_RIGHT_MEARGE);
            list.add(TransitionTypes.Transition.X_FADE);
            return list;
        }

        @Override
        public int getIconId() {
            // Each mode returns a distinct drawable id; these getters give R ids, not loaded
            // resources.
            return R.drawable.imgv_shuffle;
        }

        @Override
        public int getThemeId() {
            // Of the two raw resources, the full one is returned by the seven constants at even
            // ordinals (0, 2, up to 12) and the dark one by the seven at odd ordinals.
            return R.raw._full_that_style;
        }
    },
    // 交叉淡出
    X_FADE("X fade") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // A one-element list, so this mode plays only the cross fade.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.X_FADE);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_x_fade;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    // 推动
    Roll2D_BT("Push") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // Four entries, one per direction suffix, in the order RL, BT, LR, TB; the constant
            // shares its name with the second entry, not the first.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.Roll2D_RL);
            list.add(TransitionTypes.Transition.Roll2D_BT);
            list.add(TransitionTypes.Transition.Roll2D_LR);
            list.add(TransitionTypes.Transition.Roll2D_TB);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_push;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    // 动感
    SKEW_LEFT_MEARGE("Dynamic") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // Three skew variants; the constant shares its name with the first entry, and the
            // first and last also appear in Shuffle.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.SKEW_LEFT_MEARGE);
            list.add(TransitionTypes.Transition.SKEW_TOP_MEARGE);
            list.add(TransitionTypes.Transition.SKEW_RIGHT_MEARGE);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_skew;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    // 矩形
    SQUARE_IN("Square In") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // The single entry is SQUARE_OUT.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.SQUARE_OUT);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_square;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    // 圆形
    CIRCLE_IN("Circle In") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // One transition sharing the constant's name, as in X_FADE, VERTICAL_RECT, SLIDE_ANIM,
            // FOUR_TRIANGLE, ECLIPSE_IN, PIN_WHEEL, HORIZONTAL_RECT and OPEN_DOOR.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.CIRCLE_IN);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_circle;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    // 栅栏
    VERTICAL_RECT("Fence") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.VERTICAL_RECT);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_fence;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    // 滑动
    SLIDE_ANIM("Slide") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.SLIDE_ANIM);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_slide;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    //四个三角形
    FOUR_TRIANGLE("Four triangle") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.FOUR_TRIANGLE);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_four_triangle;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    CROSS_IN("Cross in") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            // Two entries, CROSS_IN first and then CROSS_OUT.
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.CROSS_IN);
            list.add(TransitionTypes.Transition.CROSS_OUT);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_cross_in;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    /**
     * Moving a constant changes its ordinal and its place in values(), and breaks the full and
     * dark alternation unless getThemeId is swapped to match.
     */
    ECLIPSE_IN("Eclipse in") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.ECLIPSE_IN);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_eclipse_in;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    // 风车
    PIN_WHEEL("Pin Wheel") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.PIN_WHEEL);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_wheel;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    },
    // 水平矩形
    HORIZONTAL_RECT("Horizontal Rect") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.HORIZONTAL_RECT);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_horizontal;
        }

        @Override
        public int getThemeId() {
            return R.raw._full_that_style;
        }
    },
    // 打开门
    OPEN_DOOR("Open Door") {
        @Override
        public ArrayList<TransitionTypes.Transition> getTransitions() {
            ArrayList<TransitionTypes.Transition> list = new ArrayList<>();
            list.add(TransitionTypes.Transition.OPEN_DOOR);
            return list;
        }

        @Override
        public int getIconId() {
            return R.drawable.imgv_open_door;
        }

        @Override
        public int getThemeId() {
            return R.raw._dark_this_style;
        }
    };
    /**
     * Enum constructors are implicitly private; the label field's initializer runs before this
     * body, so each constant ends with the argument from its declaration, such as "Push" for
     * Roll2D_BT.
     */
    private ShuffleMode(String label) {
        this.label = label;
    }

    /**
     * Abstract, so every constant must supply a body; a new constant without all three overrides
     * does not compile.
     */
    public abstract ArrayList<TransitionTypes.Transition> getTransitions();
    public abstract int getIconId();
    /**
     * Returns an R.raw resource id.
     */
    public abstract int getThemeId();
    /**
     * Package-private and not final, so code in package unnamed can read or reassign a label; the
     * constructor is its only writer here.
     */
    String label = "";


}
