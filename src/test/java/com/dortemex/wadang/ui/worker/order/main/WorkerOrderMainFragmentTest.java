/*
 * Checks that the worker's orders fragment shows its 我的订单 title and the order a foreman has just
 * invited the worker to. The fragment is attached to a bare host's content view, and the text is
 * gathered by walking every view in the host's window.
 */
package com.dortemex.wadang.ui.worker.order.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.OrdersAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The worker's orders tab, which no screen of the app hosts, started in a plain activity. */
@RunWith(AppTestRunner.class)
public class WorkerOrderMainFragmentTest {

    @Test
    public void theTabListsTheWorkersOrders() {
        String foreman = OrdersAccess.user("13815000801", 1);
        int worker = OrdersAccess.worker("13815000802", 0);
        OrdersAccess.invite(foreman, worker, "北京订单页签");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so settle then runs its loading before the
        // texts are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkerOrderMainFragment()).commitNow();
        Screens.settle();
        StringBuilder texts = new StringBuilder();
        collect(host.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("我的订单") && texts.toString().contains("上工位置：北京订单页签"));
    }

    /**
     * Walks depth first, in child order; hidden views count too, since visibility is never
     * checked.
     */
    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
