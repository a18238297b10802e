/*
 * Builds the "more" menu list of a user page. loadItems fills the row list with cloned template
 * entries keyed by string resource ids, onBindViewHolder draws each row, and a row tap goes
 * through the holder's click listener to onItemClick, which dispatches on that text id. Most
 * destinations check login first and send a logged-out user to the quick login screen instead.
 * Values shown on the right of a row, such as the account text, are pushed in later with
 * updateItemObject, which rewrites the matching entry and redraws the whole list. The group-user
 * flag set from outside only decides whether the my-card row opens its page.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_My_Card;
import com.bralatec.weima.NewView_WeiMa.Fragment_Open_Invoice;
import com.bralatec.weima.NewView_WeiMa.Fragment_System_Message;
import com.bralatec.weima.NewView_WeiMa.Fragment_help;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Order_Record;
import com.bralatec.weima.act.ChargeRecordActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.entity.BeanMyMore;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.taxi.MyOrdersRecordFragment;
import com.bralatec.weima.frg.taxi.MyVehicleFragment;
import com.bralatec.weima.frg.user.AccountFragment;
import com.bralatec.weima.frg.user.MyCollectionFragment;
import com.bralatec.weima.frg.user.MyCouponFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

public class MyMoreAdapter extends RecyclerView.Adapter<MyMoreAdapter.MyMoreAdapterViewHolder> {
    /**
     * Host fragment: supplies the context for inflating and for preferences, and opens every
     * destination page.
     */
    private ModuleFragment fragment;
    private ArrayList<BeanMyMore> items = new ArrayList<>();
    /**
     * Prototype copied by createItem, so every row starts from the same blank entry.
     */
    private BeanMyMore template = new BeanMyMore();
    private boolean groupUser;

    public MyMoreAdapter(ModuleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 创建列表行
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public MyMoreAdapter.MyMoreAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the fragment's context and not attached to parent, because the
        // RecyclerView attaches them itself.
        return new MyMoreAdapterViewHolder(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_mymore_list, parent, false));
    }

    /**
     * 绑定列表行数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull MyMoreAdapter.MyMoreAdapterViewHolder holder, final int position) {
        BeanMyMore beanMyMore = this.getItem(position);
        if (beanMyMore != null) {
            holder.mTxvMyMoreName.setText(beanMyMore.getTextId());

            holder.ivMyMore.setImageResource(beanMyMore.getIconId());


            // Every visibility and text is reset on each bind because holders are recycled;
            // without this, a reused row would keep the badge or integral text of the row it
            // showed before.
            holder.tvMyMoreContent.setVisibility(View.GONE);
            holder.mTxvMyMoreInfo.setVisibility(View.VISIBLE);
            holder.tvMyMoreContent_message.setVisibility(View.GONE);
            // Only the first row shows the top spacer view.
            if (position == 0) {
                holder.vMyMore_top.setVisibility(View.VISIBLE);
            } else {
                holder.vMyMore_top.setVisibility(View.GONE);
            }
            holder.mTxvMyMoreInfo.setText("");
            // The bottom divider shows under the integral, favorite and my-card rows and under the
            // last row; with five rows, for example, index 4 gets it because 4 + 1 equals the list
            // size.
            if (beanMyMore.getTextId() == R.string.integral || beanMyMore.getTextId() == R.string.favorite || beanMyMore.getTextId() == R.string.my_card || (position + 1 == items.size())) {
                holder.vMyMore.setVisibility(View.VISIBLE);
            } else {
                holder.vMyMore.setVisibility(View.GONE);
            }
            if (beanMyMore.getTextId() == R.string.my_account) {
                // Shows obj as pushed in through updateItemObject, or nothing while it is unset.
                holder.mTxvMyMoreInfo.setText(beanMyMore.getObj() == null ? "" : String.valueOf(beanMyMore.getObj()));
                // In account mode 1 the account row also loses its compound drawables, matching
                // onItemClick, which opens nothing for that row in this mode.
                if (Charge_Const.accountMode == 1) {
                    holder.mTxvMyMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            // For the integral row the right-side info text is swapped for the content text;
            // String.valueOf turns an unset obj into the text "null".
            if (beanMyMore.getTextId() == R.string.integral) {//积分设值
                holder.tvMyMoreContent.setVisibility(View.VISIBLE);
                holder.mTxvMyMoreInfo.setVisibility(View.GONE);
                holder.tvMyMoreContent.setText(String.valueOf(beanMyMore.getObj()));
            }
            if (beanMyMore.getTextId() == R.string.message) {//未读消息设值
                // The message row's obj must be a String or null. The unread badge shows only for
                // a non-empty value other than "0", so "3" shows a badge, while "0" or null leaves
                // it hidden.
                if (!TextUtils.isEmpty((String) beanMyMore.getObj()) && !beanMyMore.getObj().equals("0")) {
                    holder.tvMyMoreContent_message.setVisibility(View.VISIBLE);
                    holder.tvMyMoreContent_message.setText(String.valueOf(beanMyMore.getObj()));
                }
            }


        }
    }

    /**
     * 获取条目个数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    protected class MyMoreAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_my_more_name)
        TextView mTxvMyMoreName;
        @BindView(R.id.txv_my_more_info)
        TextView mTxvMyMoreInfo;
        @BindView(R.id.lil_my_more_content)
        TextView tvMyMoreContent;
        @BindView(R.id.v_my_more)
        View vMyMore;
        @BindView(R.id.v_my_more_top)
        View vMyMore_top;
        @BindView(R.id.iv_my_more)
        ImageView ivMyMore;
        @BindView(R.id.lil_my_more_content_message)
        TextView tvMyMoreContent_message;

        public MyMoreAdapterViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields before the listener is set, so onClick and
            // onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than captured at bind, so it follows
            // inserts and removals. It is NO_POSITION when the row has been removed or the list is
            // being rebuilt, and such clicks are ignored.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MyMoreAdapter.this.onItemClick(position);
        }
    }

    /**
     * 获取某个位置的子项对象
     *
     * @param position
     * @return
     */
    public BeanMyMore getItem(int position) {
        // Throws for a position outside the list; a row holds null only when createItem failed to
        // clone.
        BeanMyMore temp = this.items.get(position);
        return temp;
    }

    /**
     * 条目对象,方便数据更新
     *
     * @param textId
     * @param obj
     */
    public void updateItemObject(int textId, Object obj) {
        // Only the first entry with the given text id is updated, and the list is redrawn even
        // when no entry matched.
        for (BeanMyMore temp : items) {
            if (temp.getTextId() == textId) {
                temp.setObj(obj);
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * 初始加载菜单
     */
    public void loadItems() {
        this.items.clear();
        // The user type is read with a default of 0, so an unset value counts as type 0 and still
        // gets the charge-record row.
        int userType = SharePreferenceUtil.getInt2(fragment.getContext(), KeyHelper.getKeyName(22), 0);
        this.items.add(this.createItem(R.string.my_account, R.mipmap.icon_zhanghu, null));
        this.items.add(this.createItem(R.string.billing_details, R.mipmap.icon_zhangdan, null));
        // Rows are added in display order. With user type 0 or 1 there are five rows, with any
        // other type four, and the divider and top-spacer rules in onBindViewHolder depend on
        // these positions.
        if (userType == 0 || userType == 1) {
            this.items.add(this.createItem(R.string.my_charge_record, R.mipmap.icon_chongdianjilu, null));
        }
        this.items.add(this.createItem(R.string.favorite, R.mipmap.icon_shoucang, null));
        this.items.add(this.createItem(R.string.helper, R.mipmap.icon_bangzhu, null));

        this.notifyDataSetChanged();
    }

    /**
     * 创建子项
     *
     * @param textId
     * @param iconId
     * @param o
     * @return
     */
    public BeanMyMore createItem(int textId, int iconId, Object o) {
        BeanMyMore result = null;
        try {
            // Cloning gives each row its own object, so setObj on one row does not change another;
            // on CloneNotSupportedException the trace is printed and null is returned.
            result = (BeanMyMore) this.template.clone();

            result.setTextId(textId);
            result.setIconId(iconId);


        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }

    //设置集团身份
    public void setGroupUser(boolean groupUser) {
        // Read only by the my-card click case, so it must be set before that tap to take effect.
        this.groupUser = groupUser;
    }

    /**
     * 处理条目点击事件
     *
     * @param position
     */
    private void onItemClick(int position) {
        BeanMyMore beanMyMore = this.getItem(position);

        // Text ids without a case here do nothing on tap. Help is the only page opened without a
        // login check, and the build-a-pile row only shows a toast.
        switch (beanMyMore.getTextId()) {
            case R.string.billing_details://账单明细
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("billType", 0);
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, Fragment_Order_Record.class.getName(), bundle);//账单明细
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.favorite://我的收藏
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, MyCollectionFragment.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.my_card://我的一卡通
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    // A logged-in user who is not a group member gets a toast instead of the card
                    // page.
                    if (groupUser) {
                        this.fragment.openActivityWithName(PersonalCenterActivity.class, Fragment_My_Card.class.getName(), null);
                    } else {
                        ToastUtil.showShort("您非集团用户,无法使用此功能");
                    }
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.i_want_to_build_a_pile://我要建桩
                ToastUtil_Old.showDefaultToast(fragment.getContext(), "该功能正在开发中,敬请关注");
                break;
            case R.string.orders_record://我的约租记录
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, MyOrdersRecordFragment.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.my_charge_record://我的充电记录
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    //我的 - 充电记录
                    this.fragment.openActivity(ChargeRecordActivity.class, null);
                } else {
                    this.navigateToLogin();
                }
                break;

            case R.string.message://系统消息
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, Fragment_System_Message.class.getName(), null);//消息
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.helper://帮助与反馈
                this.fragment.openActivityWithName(PersonalCenterActivity.class, Fragment_help.class.getName(), null);
                break;
            case R.string.fapiao://开发票
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, Fragment_Open_Invoice.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.my_card_package://我的卡券包
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, MyCouponFragment.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.my_account://我的账户
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    if (Charge_Const.accountMode == 1) {
                        // In account mode 1 the tap returns without opening the account page, even
                        // for a logged-in user.
                        return;
                    }
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, AccountFragment.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
            case R.string.my_vehicle://我的车辆
                if (BooleanUtil.isLogin(fragment.getContext())) {
                    this.fragment.openActivityWithName(PersonalCenterActivity.class, MyVehicleFragment.class.getName(), null);
                } else {
                    this.navigateToLogin();
                }
                break;
        }
    }

    /**
     * Shared fallback for every login-guarded case: opens QuickLoginFragment inside
     * WXEntryActivity with isOut set to false.
     */
    private void navigateToLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOut", false);
        this.fragment.openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
    }
}
