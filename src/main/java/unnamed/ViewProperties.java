/*
 * Exposes View properties as named Property2 objects for animation code, plus direct static
 * setters. Each float property is a FloatSetter and each integer one an IntegerValueBinder. Every
 * one reads and writes through the object that ViewAnimationWrapper.wrap returns for the view, not
 * the view itself. The static set methods at the end skip that wrapper and call the matching View
 * setter directly.
 */
package unnamed;

import android.view.View;

/**
 * A collection for simple View properties.
 */
final class ViewProperties {

    private ViewProperties() {
    }

    /**
     * Each property's name comes from StringDecoder during class initialization, so every property
     * object is built once, when ViewProperties is first loaded.
     */
    public static Property2<View, Float> alphaProperty =
            new FloatSetter<View>(StringDecoder.fqa(1436752080, -100209416, new byte[]{}, 340092194, -162778212)) {

        // The value arrives as a primitive float, while get returns a boxed Float.
        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setAlpha(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getAlpha();
        }
    };

    /**
     * Like the other properties, the getter and setter go to the wrapper's methods of the same
     * name, here the horizontal pivot.
     */
    public static Property2<View, Float> pivotXProperty =
            new FloatSetter<View>(StringDecoder.fpu(new byte[]{}, 705517730, 1594349038, 980154962)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setPivotX(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getPivotX();
        }
    };

    /**
     * Vertical counterpart of pivotXProperty, through the same wrapper.
     */
    public static Property2<View, Float> pivotYProperty =
            new FloatSetter<View>(StringDecoder.fpu(new byte[]{}, 1500608267, -2046540863, 392001395)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setPivotY(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getPivotY();
        }
    };

    /**
     * Writes and reads the wrapper's translationX; xProperty further down uses the wrapper's
     * separate setX and getX.
     */
    public static Property2<View, Float> translationXProperty =
            new FloatSetter<View>(StringDecoder.fpy(new byte[]{}, 609113040, 1807190553, -30138157, 115016506)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setTranslationX(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getTranslationX();
        }
    };

    /**
     * Vertical counterpart of translationXProperty.
     */
    public static Property2<View, Float> translationYProperty =
            new FloatSetter<View>(StringDecoder.fpu(new byte[]{}, -231190337, 399960635, 1707582184)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setTranslationY(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getTranslationY();
        }
    };

    /**
     * Goes through the wrapper's setRotationZ and getRotationZ, while the static setRotation below
     * calls View.setRotation directly.
     */
    public static Property2<View, Float> rotationZProperty =
            new FloatSetter<View>(StringDecoder.fpr(new byte[]{}, 1451170893, -1825184352)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setRotationZ(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getRotationZ();
        }
    };

    /**
     * Rotation about the horizontal axis through the wrapper; the static setRotationX is the
     * unwrapped equivalent.
     */
    public static Property2<View, Float> rotationXProperty =
            new FloatSetter<View>(StringDecoder.fpu(new byte[]{}, 1828736181, 822108911, 1916613272)) {

                @Override
                public void applyValue(View view, float value) {
                    ViewAnimationWrapper.wrap(view).setRotationX(value);
                }

                @Override
                public Float get(View view) {
                    return ViewAnimationWrapper.wrap(view).getRotationX();
                }
            };

    /**
     * Rotation about the vertical axis through the wrapper, paired with the static setRotationY.
     */
    public static Property2<View, Float> rotationYProperty =
            new FloatSetter<View>(StringDecoder.fqa(-122444684, 1531750765, new byte[]{}, 1623388425, 675632782)) {

                @Override
                public void applyValue(View view, float value) {
                    ViewAnimationWrapper.wrap(view).setRotationY(value);
                }

                @Override
                public Float get(View view) {
                    return ViewAnimationWrapper.wrap(view).getRotationY();
                }
            };

    /**
     * Horizontal scale through the wrapper; the static setScaleX writes View directly.
     */
    public static Property2<View, Float> scaleXProperty =
            new FloatSetter<View>(StringDecoder.fpz(1931930728, new byte[]{}, -1437258973, 960407581, -2046664565)) {

                @Override
                public void applyValue(View view, float value) {
                    ViewAnimationWrapper.wrap(view).setScaleX(value);
                }

                @Override
                public Float get(View view) {
                    return ViewAnimationWrapper.wrap(view).getScaleX();
                }
            };

    /**
     * Vertical counterpart of scaleXProperty.
     */
    public static Property2<View, Float> scaleYProperty =
            new FloatSetter<View>(StringDecoder.fqa(-1733825905, 349044616, new byte[]{}, 1980589187, -1713856763)) {

                @Override
                public void applyValue(View view, float value) {
                    ViewAnimationWrapper.wrap(view).setScaleY(value);
                }

                @Override
                public Float get(View view) {
                    return ViewAnimationWrapper.wrap(view).getScaleY();
                }
            };

    /**
     * Scroll properties carry Integer values and override setIntValue instead of applyValue, so
     * the value arrives as a primitive int.
     */
    public static Property2<View, Integer> scrollXProperty =
            new IntegerValueBinder<View>(StringDecoder.fpz(1138091357, new byte[]{}, -44446247, 1465929244, 428977002)) {

        @Override
        public void setIntValue(View view, int value) {
            ViewAnimationWrapper.wrap(view).setScrollX(value);
        }

        @Override
        public Integer get(View view) {
            return ViewAnimationWrapper.wrap(view).getScrollX();
        }
    };

    /**
     * Vertical counterpart of scrollXProperty.
     */
    public static Property2<View, Integer> scrollYProperty =
            new IntegerValueBinder<View>(StringDecoder.fqb(-1656998532, 1004216549, 640657896, new byte[]{}, 386606192)) {

                @Override
                public void setIntValue(View view, int value) {
                    ViewAnimationWrapper.wrap(view).setScrollY(value);
                }

                @Override
                public Integer get(View view) {
                    return ViewAnimationWrapper.wrap(view).getScrollY();
                }
            };

    /**
     * Writes the wrapper's x position, distinct from the translation properties above.
     */
    public static Property2<View, Float> xProperty =
            new FloatSetter<View>(StringDecoder.fpw(1730616074, 1156989187, new byte[]{95}, -1757237083)) {

        @Override
        public void applyValue(View view, float value) {
            ViewAnimationWrapper.wrap(view).setX(value);
        }

        @Override
        public Float get(View view) {
            return ViewAnimationWrapper.wrap(view).getX();
        }
    };

    /**
     * Vertical counterpart of xProperty.
     */
    public static Property2<View, Float> yProperty =
            new FloatSetter<View>(StringDecoder.fpz(-499789589, new byte[]{}, -128952424, 2017800125, -1026649924)) {

                @Override
                public void applyValue(View view, float value) {
                    ViewAnimationWrapper.wrap(view).setY(value);
                }

                @Override
                public Float get(View view) {
                    return ViewAnimationWrapper.wrap(view).getY();
                }
            };

    /**
     * Writes straight to the View, so nothing passes through ViewAnimationWrapper; View alpha runs
     * from 0, fully transparent, to 1, fully opaque.
     */
    public static void setAlpha(View view, float value) {
        view.setAlpha(value);
    }

    /**
     * A scale of 1 leaves the view at its natural width.
     */
    public static void setScaleX(View view, float value) {
        view.setScaleX(value);
    }

    public static void setScaleY(View view, float value) {
        view.setScaleY(value);
    }

    /**
     * The translation is in pixels, added to the view's laid-out position.
     */
    public static void setTranslationX(View view, float value) {
        view.setTranslationX(value);
    }

    public static void setTranslationY(View view, float value) {
        view.setTranslationY(value);
    }

    /**
     * View rotation is in degrees around the pivot point.
     */
    public static void setRotation(View view, float value) {
        view.setRotation(value);
    }

    /**
     * Rotation about the horizontal axis, in degrees.
     */
    public static void setRotationX(View view, float value) {
        view.setRotationX(value);
    }

    public static void setRotationY(View view, float value) {
        view.setRotationY(value);
    }

    /**
     * The pivot is in pixels, relative to the view's own left edge.
     */
    public static void setPivotX(View view, float value) {
        view.setPivotX(value);
    }

    public static void setPivotY(View view, float value) {
        view.setPivotY(value);
    }
}
