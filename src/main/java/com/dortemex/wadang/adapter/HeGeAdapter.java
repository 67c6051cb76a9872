/*
 * Displays the people attached to one order as RecyclerView rows, picking one of six layouts for
 * each row. getItemViewType reads each entry's order state, plus the adapter-wide WorkerState when
 * that state is 3, and onCreateViewHolder inflates the matching layout into a holder class of the
 * same rank. onBindViewHolder fills the shared fields (avatar, name, score, phone, meet time) in
 * every layout, adds a horizontal image strip in layouts four and five, and wires click targets
 * that report (position, action code) to the OnItem callback. WorkerState and the callback are set
 * through setters and read at layout and click time, so both need to be in place before the list
 * is shown or tapped.
 */
package com.dortemex.wadang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.Bean.SelectByIdBean;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.OnItem;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ITEM constants are the view-type ids that tie getItemViewType, onCreateViewHolder and
 * onBindViewHolder together, each id owning one layout and one private holder class.
 */
public class HeGeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids 1 to 6. Each selects a layout in onCreateViewHolder and a holder class that
     * onBindViewHolder tests with instanceof.
     */
    public static final int ITEMONE = 1;
    public static final int ITEMTWO = 2;
    public static final int ITEMTHREE = 3;
    public static final int ITEMFOUR = 4;
    public static final int ITEMFIVE = 5;
    public static final int ITEMSIX = 6;

    /**
     * Backing rows. The initial empty list is replaced by the constructor's argument, and
     * getItemCount, getItemViewType and onBindViewHolder all index into it, so its size must not
     * change without notifying the adapter.
     */
    private List<SelectByIdBean.OrderUserListBean> orderUserListBeans = new ArrayList<>();
    /**
     * Used to inflate layouts, load avatars through GlideUtils and build the image strip's layout
     * manager.
     */
    private Context context;
     /**
      * Receives every row click as onItems(position, code). Listeners call it directly with no
      * null check, so setOnItem must run before the user can tap a row.
      */
     OnItem onItem;
     /**
      * Adapter-wide state, read when an entry's order state is 3 (to pick layout four or five) and
      * when binding layout five (to pick its tip text). Values other than 6, 7 and 8 send state-3
      * entries to layout three.
      */
     int WorkerState;
    /**
     * Holds the most recently built image adapter; each image bind of a layout four or five row
     * replaces it.
     */
    ImgAdapter imgAdapter;
    /**
     * Image addresses for the row being bound, reassigned to a fresh list on each image bind so an
     * earlier row's ImgAdapter keeps its own list.
     */
    List<String> imgList = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later edits show up once
     * the adapter is notified.
     */
    public HeGeAdapter(List<SelectByIdBean.OrderUserListBean> orderUserListBeans, Context context) {
        this.orderUserListBeans = orderUserListBeans;
        this.context = context;
    }

    /**
     * Does not notify the adapter: rows already laid out keep their type and tip text until the
     * caller refreshes the list, for example with notifyDataSetChanged.
     */
    public void setWorkerState(int workerState) {
        WorkerState = workerState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        switch (i) {
            case ITEMONE:
                // Each layout is inflated with the parent for its layout params but with attach
                // set to false, since RecyclerView adds the row view itself.
                View oneView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_one_adapter, viewGroup, false);
                holder = new OneItemHolder(oneView);
                break;
            case ITEMTWO:
                View twoView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_two_adapter, viewGroup, false);
                holder = new TwoItemHolder(twoView);
                break;
            case ITEMTHREE:
                View threeView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_three_adapter, viewGroup, false);
                holder = new ThreeItemHolder(threeView);
                break;
            case ITEMFOUR:
                View fourView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_four_adapter, viewGroup, false);
                holder = new FourItemHolder(fourView);
                break;
            case ITEMFIVE:
                View fiveView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_five_adapter, viewGroup, false);
                holder = new FiveItemHolder(fiveView);
                break;
            case ITEMSIX:
                View sixView = LayoutInflater.from(context).inflate(R.layout.zhaogongdan_six_adapter, viewGroup, false);
                holder = new SixItemHolder(sixView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof OneItemHolder) {
            // The avatar is drawn as a circle. The rating bar gets the score cast to float, while
            // tvPingfen shows its string form through concatenation with an empty string.
            GlideUtils.loadImageCircle(context, ((OneItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((OneItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((OneItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((OneItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((OneItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            // The time line is written only when MeetTime has text; null and empty both skip the
            // write.
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((OneItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());

            ((OneItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at this bind, so the reported index belongs
                    // to the row as it stood when it was bound. The callback field itself is read
                    // at click time.
                    onItem.onItems(position, 6);
                }
            });

            ((OneItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((OneItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

            ((OneItemHolder) viewHolder).tvGuYong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Codes 2 and 3 are only produced by layout one, which is chosen for order
                    // state 2.
                    onItem.onItems(position, 2);
                }
            });

            ((OneItemHolder) viewHolder).tvBuHeShi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 3);
                }
            });
        } else if (viewHolder instanceof TwoItemHolder) {
            // Same shared-field binding as layout one; only the extra click target differs.
            GlideUtils.loadImageCircle(context, ((TwoItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((TwoItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((TwoItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((TwoItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((TwoItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((TwoItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());

            ((TwoItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 6);
                }
            });

            ((TwoItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((TwoItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

            ((TwoItemHolder) viewHolder).tvShifoushanggong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 4 is only produced by layout two, which is chosen for order state 4.
                    onItem.onItems(position, 4);
                }
            });
        } else if (viewHolder instanceof ThreeItemHolder) {
            // Layout three also catches every order state not mapped to another layout, so these
            // rows can have any such state.
            GlideUtils.loadImageCircle(context, ((ThreeItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((ThreeItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((ThreeItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((ThreeItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((ThreeItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((ThreeItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());

            ((ThreeItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 6);
                }
            });

            ((ThreeItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((ThreeItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

            ((ThreeItemHolder) viewHolder).tvJiegu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 5 is only produced by layout three.
                    onItem.onItems(position, 5);
                }
            });
        } else if (viewHolder instanceof FourItemHolder) {
            // Layout four (order state 3 with WorkerState 6) has no extra click target but shows
            // the completion images.
            GlideUtils.loadImageCircle(context, ((FourItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((FourItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((FourItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((FourItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((FourItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((FourItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());

            ((FourItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 6);
                }
            });

            ((FourItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((FourItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

            // A null or empty CompleteImg clears the count label and the image strip on this bind.
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getCompleteImg())) {
                // Splits on commas. Java drops trailing empty pieces, so "a,b," yields two entries
                // and the count label shows 2, while ",a" keeps an empty first entry and also
                // yields two.
                String[] str = orderUserListBeans.get(position).getCompleteImg().split(",");
                ((FourItemHolder) viewHolder).tvGongjizhang.setText("共" + str.length + "张");
                // Each row gets its own image list so images do not pile up across rows or rebinds
                imgList = new ArrayList<>();
                // Copies the pieces in order; the same list is then passed as both ImgAdapter
                // arguments.
                for (int i = 0; i < str.length; i++) {
                    imgList.add(str[i]);
                }
                ((FourItemHolder) viewHolder).reclvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((FourItemHolder) viewHolder).reclvImg.setAdapter(imgAdapter = new ImgAdapter(imgList, imgList));
            } else {
                ((FourItemHolder) viewHolder).tvGongjizhang.setText("");
                ((FourItemHolder) viewHolder).reclvImg.setAdapter(null);
            }
        } else if (viewHolder instanceof FiveItemHolder) {
            // Layout five (order state 3 with WorkerState 7 or 8) binds the same shared fields as
            // the other layouts before adding its tip text and images.
            GlideUtils.loadImageCircle(context, ((FiveItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((FiveItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((FiveItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((FiveItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((FiveItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((FiveItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());
            // Layout five is only chosen when WorkerState is 7 or 8, and the same field is read
            // here, so for a row laid out under the current WorkerState one of the two tip texts
            // applies.
            if (WorkerState == 7) {
                ((FiveItemHolder) viewHolder).tvTishi.setText("服务完成");
            } else if (WorkerState == 8) {
                ((FiveItemHolder) viewHolder).tvTishi.setText("评价完成");
            }

            ((FiveItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 6);
                }
            });

            ((FiveItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((FiveItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

            // Same image strip handling as layout four: a non-empty CompleteImg fills the count
            // label and a horizontal ImgAdapter, otherwise both are cleared so a recycled holder
            // does not keep another row's images.
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getCompleteImg())) {
                String[] str = orderUserListBeans.get(position).getCompleteImg().split(",");
                ((FiveItemHolder) viewHolder).tvGongjizhang.setText("共" + str.length + "张");
                // Each row gets its own image list so images do not pile up across rows or rebinds
                imgList = new ArrayList<>();
                for (int i = 0; i < str.length; i++) {
                    imgList.add(str[i]);
                }
                ((FiveItemHolder) viewHolder).reclvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((FiveItemHolder) viewHolder).reclvImg.setAdapter(imgAdapter = new ImgAdapter(imgList, imgList));
            } else {
                ((FiveItemHolder) viewHolder).tvGongjizhang.setText("");
                ((FiveItemHolder) viewHolder).reclvImg.setAdapter(null);
            }
        }else if(viewHolder instanceof SixItemHolder){
            // Layout six (order state 5) binds only the shared fields and the 0, 1 and 6 actions.
            GlideUtils.loadImageCircle(context, ((SixItemHolder) viewHolder).ivTouxiang, orderUserListBeans.get(position).getUserHeadImg());
            ((SixItemHolder) viewHolder).tvName.setText(orderUserListBeans.get(position).getOrderUserName());
            ((SixItemHolder) viewHolder).rb_star.setRating((float) orderUserListBeans.get(position).getUserScore());
            ((SixItemHolder) viewHolder).tvPingfen.setText("" + orderUserListBeans.get(position).getUserScore());
            ((SixItemHolder) viewHolder).tvPhone.setText(orderUserListBeans.get(position).getUserPhone());
            if (!TextUtils.isEmpty(orderUserListBeans.get(position).getMeetTime()))
                ((SixItemHolder) viewHolder).tvTime.setText("接单时间" + orderUserListBeans.get(position).getMeetTime());

            ((SixItemHolder) viewHolder).rlXinxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 6);
                }
            });

            ((SixItemHolder) viewHolder).llFaxiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 0);
                }
            });

            ((SixItemHolder) viewHolder).llDadianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onItems(position, 1);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows.
        return orderUserListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps order state to a layout: 2 gives one, 4 gives two, 5 gives six, and 3 gives four
        // when WorkerState is 6 or five when it is 7 or 8. Everything else falls through to three,
        // for example order state 3 with WorkerState 0, or order state 1.
        if (orderUserListBeans.get(position).getOrderState() == 2) {
            return ITEMONE;
        } else if (orderUserListBeans.get(position).getOrderState() == 4) {
            return ITEMTWO;
        } else if (orderUserListBeans.get(position).getOrderState() == 5) {
            return ITEMSIX;
        } else if (orderUserListBeans.get(position).getOrderState() == 3) {
            if (WorkerState == 6) {
                return ITEMFOUR;
            } else if (WorkerState == 7) {
                return ITEMFIVE;
            } else if (WorkerState == 8) {
                return ITEMFIVE;
            }
        }
        return ITEMTHREE;
    }

    /**
     * Replaces the click callback. Listeners read the field when clicked, so a callback set after
     * binding still receives clicks from rows already on screen.
     */
    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    /**
     * Holder for layout one (order state 2), adding the tvGuYong and tvBuHeShi click targets to
     * the shared fields.
     */
    private class OneItemHolder extends RecyclerView.ViewHolder {
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        TextView tvGuYong;
        TextView tvBuHeShi;
        RelativeLayout rlXinxi;

        public OneItemHolder(View view) {
            // Looks up the views once per inflated layout so every later bind reuses them; the
            // shared ids are the same across all six layouts.
            super(view);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            tvGuYong = view.findViewById(R.id.tv_guyong);
            tvBuHeShi = view.findViewById(R.id.tv_buheshi);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }

    /**
     * Holder for layout two (order state 4), adding tvShifoushanggong and tvTishi to the shared
     * fields.
     */
    private class TwoItemHolder extends RecyclerView.ViewHolder {
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        TextView tvShifoushanggong;
        TextView tvTishi;
        RelativeLayout rlXinxi;

        public TwoItemHolder(View view) {
            super(view);
            tvShifoushanggong = view.findViewById(R.id.tv_shifoushanggong);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            tvTishi = view.findViewById(R.id.tv_tishi);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }
    /**
     * Holder for layout three, adding the tvJiegu click target to the shared fields.
     */
    private class ThreeItemHolder extends RecyclerView.ViewHolder {
        TextView tvJiegu;
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        RelativeLayout rlXinxi;

        public ThreeItemHolder(View view) {
            super(view);
            tvJiegu = view.findViewById(R.id.tv_jiegu);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }

    /**
     * Holder for layout four (order state 3 with WorkerState 6), adding the image strip, its count
     * label and tvTishi.
     */
    private class FourItemHolder extends RecyclerView.ViewHolder {
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        RecyclerView reclvImg;
        TextView tvTishi;
        TextView tvGongjizhang;
        RelativeLayout rlXinxi;

        public FourItemHolder(View view) {
            super(view);
            // reclvImg is bound to id rcy_image and tvGongjizhang to tv_image_count, so field
            // names and ids differ here.
            reclvImg = view.findViewById(R.id.rcy_image);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            tvTishi = view.findViewById(R.id.tv_tishi);
            tvGongjizhang = view.findViewById(R.id.tv_image_count);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }

    /**
     * Holder for layout five (order state 3 with WorkerState 7 or 8); it has the same fields as
     * layout four, with tvTishi carrying the completion text.
     */
    private class FiveItemHolder extends RecyclerView.ViewHolder {
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        RecyclerView reclvImg;
        TextView tvTishi;
        TextView tvGongjizhang;
        RelativeLayout rlXinxi;

        public FiveItemHolder(View view) {
            super(view);
            // Same id mapping as layout four: rcy_image for the strip and tv_image_count for the
            // count label.
            reclvImg = view.findViewById(R.id.rcy_image);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            tvTishi = view.findViewById(R.id.tv_tishi);
            tvGongjizhang = view.findViewById(R.id.tv_image_count);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }

    /**
     * Holder for layout six (order state 5), holding only the shared fields.
     */
    private class SixItemHolder extends RecyclerView.ViewHolder {
        ImageView ivTouxiang;
        TextView tvName;
        RatingBar rb_star;
        TextView tvPingfen;
        TextView tvPhone;
        TextView tvTime;
        LinearLayout llFaxiaoxi, llDadianhua;
        RelativeLayout rlXinxi;

        public SixItemHolder(View view) {
            super(view);
            ivTouxiang = view.findViewById(R.id.iv_touxiang);
            tvName = view.findViewById(R.id.tv_name);
            rb_star = view.findViewById(R.id.rb_star);
            tvPingfen = view.findViewById(R.id.tv_pingfen);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
            llFaxiaoxi = view.findViewById(R.id.ll_faxiaoxi);
            llDadianhua = view.findViewById(R.id.ll_dadianhua);
            rlXinxi = view.findViewById(R.id.rl_xinxi);
        }
    }
}
