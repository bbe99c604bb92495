package unnamed;

/**
 * The animation overlays of the editor. AnimationAdapter labels entry i of
 * MyApplication.getBackgroundIds() with AnimationType.values()[i], so there is one constant per
 * background id, in the same order; entry 0 is no animation.
 */
public class AnimationTypes {

    public enum AnimationType {
        NONE,
        ANIM_1, ANIM_2, ANIM_3, ANIM_4, ANIM_5, ANIM_6, ANIM_7, ANIM_8, ANIM_9, ANIM_10,
        ANIM_11, ANIM_12, ANIM_13, ANIM_14, ANIM_15, ANIM_16, ANIM_17, ANIM_18, ANIM_19, ANIM_20,
        ANIM_21, ANIM_22, ANIM_23, ANIM_24, ANIM_25, ANIM_26, ANIM_27, ANIM_28, ANIM_29, ANIM_30
    }
}
