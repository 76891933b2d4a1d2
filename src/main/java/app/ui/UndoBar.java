/*
 * Drives a bar with a line, a move button and an undo button, where each position is the
 * container's centre Y. On first layout it centres the container on getInitialPosition, grows the
 * line and pops the buttons in. setPosition snaps a requested Y through computePosition and
 * springs the container there. The undo button is shown whenever targetPosition differs from
 * getLinePosition, and clicking it springs the bar back to the line position. Subclasses supply
 * the three position methods, and targetPosition is the state these steps share.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import androidx.dynamicanimation.animation.SpringForce;

import dralalio.launcher.R;

public abstract class UndoBar implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
   public final View container;
   public final View line;
   public final View moveButton;
   public final View undoButton;
   public final View undoTouchTarget;
   public final SpringForce fastSpring;
   public final SpringForce slowSpring;
   public final LineMotion lineMotion;
   /**
    * Last snapped centre Y of the container, compared with getLinePosition to decide whether undo
    * is visible.
    */
   public int targetPosition;
   /**
    * Both flags record the requested visibility, so the animate methods skip repeat requests and
    * return null.
    */
   public boolean undoShown;
   public boolean moveShown;
   public final UndoOwner owner;

   public abstract int computePosition(int position);

   public abstract int getInitialPosition();

   public abstract int getLinePosition();

   public UndoBar(UndoOwner owner, View container) {
      super();
      this.owner = owner;
      this.container = container;
      this.line = container.findViewById(R.id.line);
      this.moveButton = container.findViewById(R.id.move_button);
      this.undoButton = container.findViewById(R.id.undo_button);
      this.undoTouchTarget = container.findViewById(R.id.undo_button_touch_target);
      // Zero-velocity moves use a critically damped, stiff spring (ratio 1, stiffness 500); flings
      // use a softer, slightly bouncy one (ratio 0.85, stiffness 200).
      SpringForce spring = new SpringForce(0.0F);
      spring.setDampingRatio(1.0F);
      spring.setStiffness(500.0F);
      this.fastSpring = spring;
      spring = new SpringForce(0.0F);
      spring.setDampingRatio(0.85F);
      spring.setStiffness(200.0F);
      this.slowSpring = spring;
      LineMotion motion = new LineMotion(container, LineMotion.SPRING_CONFIG);
      motion.currentValue = 0.0F;
      this.lineMotion = motion;
      this.undoTouchTarget.setOnClickListener(this);
      container.setOnTouchListener(owner);
   }

   public final ViewPropertyAnimator animateMoveButton(boolean show) {
      // Returns null when nothing changes, so callers must null-check before adjusting the
      // animator.
      if (this.moveShown == show) {
         return null;
      }
      this.moveShown = show;
      float scale = show ? 1.0F : 0.0F;
      ViewPropertyAnimator animator = moveButton.animate();
      animator.scaleX(scale);
      animator.scaleY(scale);
      animator.setStartDelay(0L);
      animator.setDuration(show ? 400L : 250L);
      animator.setInterpolator(show ? Interpolators.ENTER : Interpolators.EXIT);
      return animator;
   }

   public static ViewPropertyAnimator animateUndo(UndoBar undoBar) {
      boolean moved = undoBar.targetPosition != undoBar.getLinePosition();
      return undoBar.animateUndoButton(moved);
   }

   public final ViewPropertyAnimator animateUndoButton(boolean show) {
      if (this.undoShown == show) {
         return null;
      }
      this.undoShown = show;
      float scale = show ? 1.0F : 0.0F;
      // The touch target is switched VISIBLE or GONE at once, so it cannot be clicked while the
      // button shrinks.
      this.undoTouchTarget.setVisibility(show ? 0 : 8);
      ViewPropertyAnimator animator = this.undoButton.animate();
      animator.scaleX(scale);
      animator.scaleY(scale);
      animator.setStartDelay(0L);
      animator.setDuration(show ? 400L : 250L);
      animator.setInterpolator(show ? Interpolators.ENTER : Interpolators.EXIT);
      // Hiding spins the button a full counter-clockwise turn while it shrinks; showing brings the
      // rotation back to 0.
      animator.rotation(show ? 0.0F : -360.0F);
      return animator;
   }

   public void hideUndo() {
      ViewPropertyAnimator animator = this.line.animate();
      animator.scaleX(0.0F);
      animator.setDuration(250L);
      animator.setInterpolator(Interpolators.EXIT);
      this.animateUndoButton(false);
      // Null when the move button was already hidden.
      ViewPropertyAnimator moveAnimator = this.animateMoveButton(false);
      if (moveAnimator != null) {
         moveAnimator.setDuration(250L);
         moveAnimator.setInterpolator(Interpolators.EXIT);
      }

      ViewHolderBase holder = this.owner;
      Runnable removedCallback = new DelayedRunnable(12, holder);
      // Posted to run after the 250 ms exit animations above.
      holder.view.getView().postDelayed(removedCallback, 250L);
   }

   public final void moveLineTo(int absoluteY, float velocity) {
      // Converts the centre Y to the container's top Y; for example absoluteY 300 with height 100
      // gives 250. The negated test also rejects NaN.
      float relativeY = (float)absoluteY - (float)this.container.getHeight() / 2.0F;
      if (!(relativeY >= 0.0F)) {
         StringBuilder sb = new StringBuilder("Animating to negative position ");
         sb.append(relativeY);
         sb.append(" = ");
         sb.append(absoluteY);
         sb.append("-(");
         throw new IllegalArgumentException(
                 PreferenceWriter.format(sb, this.container.getHeight(), ") / 2f)"));
      }

      // Zero velocity selects fastSpring, any other velocity selects slowSpring.
      SpringForce force = velocity == 0.0F ? this.fastSpring : this.slowSpring;
      this.lineMotion.spring = force;
      this.lineMotion.velocity = velocity;
      this.lineMotion.animateTo(relativeY);
   }

   @Override
   public final void onClick(View v) {
      int newPosition = this.getLinePosition();
      float y = this.container.getY();
      // Compares the container's current centre, truncated to int, with the line position and
      // moves only when they differ.
      if ((int)((float)this.container.getHeight() / 2.0F + y) != newPosition) {
         this.setPosition(this.getLinePosition(), 0.0F);
      }
   }

   @Override
   public final void onGlobalLayout() {
      this.targetPosition = this.getInitialPosition();
      // The top is the target centre minus half the height.
      this.container.setY(this.targetPosition - (float)this.container.getHeight() / 2.0F);
      View v = this.line;
      // The pivot is the line's X plus two-thirds of its width, and the scaleX animation grows
      // from that point.
      float pivotX = v.getX() + (float)v.getWidth() * 2.0F / 3.0F;
      v.setPivotX(pivotX);
      ViewPropertyAnimator animator = v.animate();
      animator.scaleX(1.0F);
      animator.setDuration(400L);
      animator.setInterpolator(Interpolators.ENTER);
      this.animateMoveButton(true);
      // Undo pops in 100 ms after the line and move button, and only when its visibility actually
      // changes.
      ViewPropertyAnimator undoAnimator = animateUndo(this);
      if (undoAnimator != null) {
         undoAnimator.setStartDelay(100L);
      }
   }

   public int setPosition(int absoluteY, float velocity) {
      this.targetPosition = this.computePosition(absoluteY);
      animateUndo(this);
      int yPosition = this.targetPosition;
      View v = this.container;
      float y = v.getY();
      // Animates when the centre is off target, or when a nonzero velocity is given, so a fling
      // that ends on the target still gets a spring; the snapped target is returned either way.
      if (yPosition != (int)((float)v.getHeight() / 2.0F + y) || !(velocity == 0.0F)) {
         this.moveLineTo(this.targetPosition, velocity);
      }

      return this.targetPosition;
   }
}
