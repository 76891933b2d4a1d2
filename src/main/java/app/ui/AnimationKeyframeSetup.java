/*
 * A shared one-argument function that adds two keyframes to the AnimationBuilder passed to invoke
 * and returns the unit result.
 */
package app.ui;

public final class AnimationKeyframeSetup extends FunctionBase implements Action {

	public static final AnimationKeyframeSetup INSTANCE;


	@Override
	public final Object invoke(Object m) {
		AnimationBuilder animation = (AnimationBuilder) m;
		animation.addKeyframe(0.1f, 4, 0);
		animation.addKeyframe(0.33F, 1, 10);
		return UnitResult.INSTANCE;
	}

	public AnimationKeyframeSetup() {
		super(1);
	}

	static {
		INSTANCE = new AnimationKeyframeSetup();
    }
}
