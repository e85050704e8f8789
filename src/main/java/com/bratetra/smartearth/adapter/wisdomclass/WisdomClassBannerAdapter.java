/*
 * Pages of the wisdom-class banner, each inflated from WisdomClassTopBannerBinding. The binding is
 * kept in Holder so binding a page needs no view lookups. onBindView maps class_state to a status
 * text and background, then fills in the title, description, lecturer, time and lecturer image.
 */
package com.bratetra.smartearth.adapter.wisdomclass;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail;
import com.bratetra.smartearth.databinding.WisdomClassTopBannerBinding;
import com.bratetra.smartearth.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The wisdom-class banner: one page per open or ended class, with its state, title, lecturer and
 * start time. getDatas pairs with the library's setDatas, so Kotlin callers can use `datas`.
 */
public class WisdomClassBannerAdapter
        extends BannerAdapter<WisdomClassListDetail, WisdomClassBannerAdapter.Holder> {

    /**
     * This context is used for image loading in onBindView; inflation uses the parent's context
     * instead.
     */
    private final Context context;

    public WisdomClassBannerAdapter(Context context, List<WisdomClassListDetail> datas) {
        super(datas);
        this.context = context;
    }

    public List<WisdomClassListDetail> getDatas() {
        // Returns the field mDatas itself; no copy is made here.
        return mDatas;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        WisdomClassTopBannerBinding binding =
                WisdomClassTopBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // MATCH_PARENT on both axes makes each page fill the banner, whatever size the inflated
        // root declares.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(binding);
    }

    @Override
    public void onBindView(Holder holder, WisdomClassListDetail data, int position, int size) {
        WisdomClassTopBannerBinding b = holder.binding;
        Integer state = data.getClass_state();
        // The null checks come first because comparing a null Integer with an int would unbox it
        // and throw. Example: 0 shows the living state, 1 the ended state, and null or any other
        // value such as 2 shows the start state.
        if (state != null && state == 0) {
            b.tvStatus.setText(R.string.wisdom_state_living);
            b.llTop.setBackgroundResource(R.drawable.status_living);
        } else if (state != null && state == 1) {
            b.tvStatus.setText(R.string.wisdom_state_lived);
            b.llTop.setBackgroundResource(R.drawable.status_lived);
        } else {
            b.tvStatus.setText(R.string.wisdom_state_start);
            b.llTop.setBackgroundResource(R.drawable.status_start);
        }
        // TextUtils.isEmpty covers both null and "", and either falls back to main_heading.
        b.tvClassName.setText(TextUtils.isEmpty(data.getClass_name()) ? data.getMain_heading() : data.getClass_name());
        b.tvContent.setText(data.getClass_description());
        b.tvPersonName.setText(data.getPerson_name());
        b.tvTime.setText(data.getZhibo_date());
        if (data.getPerson_headimage() != null) {
            GlideUtil.Companion.showCommonPic(context, data.getPerson_headimage(), b.ivProfile);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final WisdomClassTopBannerBinding binding;

        Holder(@NonNull WisdomClassTopBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
