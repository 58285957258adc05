package com.aspose.slides.internal.dispatch;

import com.aspose.slides.internal.pipeline.Decodable;
import com.aspose.slides.internal.strips.StripInfo;

import java.util.ArrayDeque;

/**
 * Runs decoding steps in the order they are queued, on the calling thread. A step queued while
 * another runs (a decoder queuing its output step) runs after it, before process returns to the
 * first caller. When a step throws, the steps still queued are dropped.
 */
public final class StripDispatcher {
    private static final ThreadLocal<ArrayDeque<Object[]>> queue = new ThreadLocal<ArrayDeque<Object[]>>() {
        @Override
        protected ArrayDeque<Object[]> initialValue() {
            return new ArrayDeque<Object[]>();
        }
    };
    private static final ThreadLocal<boolean[]> running = new ThreadLocal<boolean[]>() {
        @Override
        protected boolean[] initialValue() {
            return new boolean[1];
        }
    };

    private StripDispatcher() {
    }

    public static void process(StripInfo strip, Decodable step) {
        ArrayDeque<Object[]> steps = queue.get();
        steps.add(new Object[]{strip, step});
        boolean[] busy = running.get();
        if (busy[0]) {
            return;
        }
        busy[0] = true;
        try {
            while (!steps.isEmpty()) {
                Object[] next = steps.poll();
                ((Decodable) next[1]).decode((StripInfo) next[0]);
            }
        } finally {
            steps.clear();
            busy[0] = false;
        }
    }
}
