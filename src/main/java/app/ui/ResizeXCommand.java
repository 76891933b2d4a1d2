/*
 * Fetches the widget holder from Koin's root scope and runs ResizeCommand.resize on each placed
 * widget in order, collecting one line of text per widget.
 */
package app.ui;

import android.widget.Toast;

import java.util.List;

// "resizex.h" sets every placed widget to h dp high; "resizex.h.l" also lists the heights they got.
public final class ResizeXCommand extends SecretCommand {
    public final boolean list;
    public final int heightDp;

    public ResizeXCommand(SecretCommandHandler handler, boolean list, int heightDp, ResultListener2 completion) {
        super(handler, completion);
        this.list = list;
        this.heightDp = heightDp;
    }

    @Override
    protected Object run() {
        CoroutineScope2 holder = (CoroutineScope2) handler.getKoin().scopeRegistry.rootScope
                .get(null, ClassMapping.kotlinClass(CoroutineScope2.class), null);
        List<ResizableWidget> placed = ResizeCommand.placedWidgets(holder);
        StringBuilder text = new StringBuilder();
        for (ResizableWidget widget : placed) {
            text.append(ResizeCommand.resize(handler, widget, heightDp)).append('\n');
        }
        if (list) {
            // trim drops the final newline, and an unsized widget still adds its "not sized yet"
            // line.
            showText("Widget heights", placed.isEmpty() ? "No widgets placed" : text.toString().trim());
        } else {
            // The count covers all placed widgets, sized or not, so 3 placed with one unsized
            // still reads "/resizex: 3 widgets".
            Toast.makeText(handler.context, "/resizex: " + placed.size() + " widgets", Toast.LENGTH_SHORT).show();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new ResizeXCommand(handler, list, heightDp, completion);
    }
}
