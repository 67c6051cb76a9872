/*
 * Opens a published order's detail, follows its "修改" button into the update form, changes the
 * phone and the other-requirements field and confirms. The server row must hold both new values.
 * The form must close back onto the detail, whose text then shows the values under their labels.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.update.OrderUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class OrderUpdateActivityTest {

    @Test
    public void theForemanEditsHisOrderFromItsDetailAndTheServerKeepsIt() {
        Foremen.foreman("13930000001");
        String orderNo = Foremen.recruit(Foremen.job("木工"), 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderDetailActivity.class).putExtra("orderNo", orderNo));
        Screens.click("修改");
        assertEquals(OrderUpdateActivity.class, Screens.top().getClass());
        ((EditText) Screens.top().findViewById(R.id.et_phone)).setText("13930000009");
        ((EditText) Screens.top().findViewById(R.id.et_other_request)).setText("吊顶找平");
        // Confirming sends both edited fields to the server.
        Screens.click("确认修改");

        Row order = Accounts.server().recruitOrder(orderNo);
        // The other-requirements text is stored on the row as otherSkill.
        assertEquals("13930000009 吊顶找平", order.s("telephone") + " " + order.s("otherSkill"));
        assertEquals(ForemanOrderDetailActivity.class, Screens.top().getClass());
        // The detail shows the edited values, so it has read the order again after the form
        // closed.
        assertTrue(Foremen.describe(), Foremen.describe().contains("联系电话：13930000009") && Foremen.describe().contains("其他要求：吊顶找平"));
    }
}
