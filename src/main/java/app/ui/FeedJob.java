package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Loads a feed item's icon and shows it in the sheet.
public final class FeedJob extends SuspendLambda implements SuspendFunction {
    public final VisibleFeedItem feedItem;
    public final View view;
    public final ImageView iconView;
    public int label;

    public FeedJob(VisibleFeedItem feedItem, View view, ImageView iconView, ResultListener2 listener) {
        super(2, listener);
        this.feedItem = feedItem;
        this.view = view;
        this.iconView = iconView;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object drawable;
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                drawable = feedItem.createDrawable(view.getContext(), this);
                if (drawable == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return drawable;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                drawable = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        iconView.setImageDrawable((Drawable) drawable);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FeedJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new FeedJob(feedItem, view, iconView, completion);
    }
}
