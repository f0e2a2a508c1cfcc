/*
 * Opens the FAQ list from the Mine tab. It checks that tapping a question toggles the visibility
 * of its answer.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class ProblemActivityTest extends MineTestBase {

    /** The questions list; tapping one shows its answer, tapping again hides it. */
    @Test
    public void questionsOpenTheirAnswers() throws Exception {
        openMine();
        ProblemActivity faq = open(R.id.mine_cjwt, ProblemActivity.class);
        View root = faq.getWindow().getDecorView();
        // The server's list gives six questions, and the second is the one toggled.
        assertEquals(6, rows(root, R.id.recycler));
        assertEquals("提现多久到账？", text(row(root, R.id.recycler, 1), R.id.tv_problem_title));
        // Answers start hidden as GONE, so they take no space until tapped.
        assertEquals(View.GONE, row(root, R.id.recycler, 1).findViewById(R.id.tv_problem_content).getVisibility());
        tap(row(root, R.id.recycler, 1));
        idle(300);
        View answer = row(root, R.id.recycler, 1).findViewById(R.id.tv_problem_content);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("提现审核通过后一般30分钟内到账。", text(row(root, R.id.recycler, 1), R.id.tv_problem_content));
        tap(row(root, R.id.recycler, 1));
        idle(300);
        // A second tap on the same row hides the answer again.
        assertEquals(View.GONE, row(root, R.id.recycler, 1).findViewById(R.id.tv_problem_content).getVisibility());
    }
}
