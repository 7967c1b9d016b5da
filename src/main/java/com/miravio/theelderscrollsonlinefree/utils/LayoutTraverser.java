package com.miravio.theelderscrollsonlinefree.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Walks a view tree and hands every view under the root to a Processor.
 */
public class LayoutTraverser {

    /**
     * Called once for each view the traverser visits.
     */
    public interface Processor {
        void process(View view);
    }

    private final Processor processor;

    private LayoutTraverser(Processor processor) {
        this.processor = processor;
    }

    public static LayoutTraverser build(Processor processor) {
        return new LayoutTraverser(processor);
    }

    /**
     * Processes every descendant of root, depth first, each view before its children. The root
     * itself is not processed.
     */
    public void traverse(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            processor.process(child);

            if (child instanceof ViewGroup) {
                traverse((ViewGroup) child);
            }
        }
    }
}
