/*
 * Hosts two fragments in one container and switches between them with show and hide rather than
 * replace, so each keeps its views and state. Clicks on the two tab views select a fragment, and
 * the transfer view opens FileScanQrActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bbytw.shouji.luping.R;

import flc.ast.fragment.ScreenFragment;
import flc.ast.fragment.ScreenRecordingFragment;

/**
 * The launcher: the rotation and recording pages as two tabs (added once, then shown or hidden),
 * and an entry to the file transfer screen.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index 0 pairs with the first tab view and index 1 with the second. showTab relies on there
     * being exactly two of each.
     */
    private final Fragment[] mFragments = {new ScreenFragment(), new ScreenRecordingFragment()};
    private View[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mTabs = new View[]{findViewById(R.id.tvTabScreen), findViewById(R.id.tvTabRecording)};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        findViewById(R.id.tvTransfer).setOnClickListener(this);
        // Both fragments are added once and committed synchronously, so showTab can act on them
        // right away.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mFragments[0])
                .add(R.id.flContainer, mFragments[1])
                .commitNow();
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTransfer) {
            startActivity(new Intent(this, FileScanQrActivity.class));
        } else {
            // Any click other than the transfer view is treated as a tab: the first tab gives 0
            // and every other view gives 1.
            showTab(v == mTabs[0] ? 0 : 1);
        }
    }

    /**
     * 1 - index names the other fragment. For example, index 0 shows fragment 0, hides fragment 1
     * and marks only the first tab as selected.
     */
    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .show(mFragments[index])
                .hide(mFragments[1 - index])
                .commitNow();
        mTabs[index].setSelected(true);
        mTabs[1 - index].setSelected(false);
    }
}
