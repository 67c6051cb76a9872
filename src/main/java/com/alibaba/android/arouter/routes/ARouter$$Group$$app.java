/*
 * Registers the "app" route group with the ARouter navigation library by filling a caller-supplied
 * map from path strings to route metadata. The library calls loadInto with its shared route table,
 * so every path here becomes navigable only after that call. Each of the fourteen entries targets
 * an Activity class, uses the group "app" and passes no parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.location.order.LocationOrderSelectActivity;
import com.dortemex.wadang.ui.location.show.LocationShowActivity;
import com.dortemex.wadang.ui.post.detail.PostDetailActivity;
import com.dortemex.wadang.ui.skip.SkipActivity;
import com.dortemex.wadang.ui.user.wallet.home.WalletHomeActivity;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;

import java.util.Map;

/**
 * Holds no state, so calling loadInto again on the same map puts equal entries back under the same
 * keys.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes through Map.put, so any entry already stored under one of these keys is replaced rather
   * than kept, and the map must be non-null and writable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path while the path stored inside RouteMeta is the
    // lowercase form, so "/app/addressOrderSelectPage" is looked up by that exact key but carries
    // "/app/addressorderselectpage" as its recorded path; -1 and Integer.MIN_VALUE fill the
    // library's priority and extra arguments.
    atlas.put("/app/addressOrderSelectPage", RouteMeta.build(RouteType.ACTIVITY, LocationOrderSelectActivity.class, "/app/addressorderselectpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/addressSelectPage", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/app/addressselectpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/addressShowPage", RouteMeta.build(RouteType.ACTIVITY, LocationShowActivity.class, "/app/addressshowpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/foremanConstructionDetailPage", RouteMeta.build(RouteType.ACTIVITY, ForemanConstructionOrderDetailActivity.class, "/app/foremanconstructiondetailpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/foremanInfoPage", RouteMeta.build(RouteType.ACTIVITY, ForemanInfoActivity.class, "/app/foremaninfopage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/foremanMainPage", RouteMeta.build(RouteType.ACTIVITY, ForemanMainActivity.class, "/app/foremanmainpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/foremanRecruitDetailPage", RouteMeta.build(RouteType.ACTIVITY, ForemanOrderDetailActivity.class, "/app/foremanrecruitdetailpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/postDetailPage", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/app/postdetailpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/skipPage", RouteMeta.build(RouteType.ACTIVITY, SkipActivity.class, "/app/skippage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/walletHomePage", RouteMeta.build(RouteType.ACTIVITY, WalletHomeActivity.class, "/app/wallethomepage", "app", null, -1, Integer.MIN_VALUE));
    // The worker construction detail route opens WorkerOrderDetailActivity.
    atlas.put("/app/workerConstructionDetailPage", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderDetailActivity.class, "/app/workerconstructiondetailpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/workerInfoPage", RouteMeta.build(RouteType.ACTIVITY, WorkerInfoActivity.class, "/app/workerinfopage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/workerMainPage", RouteMeta.build(RouteType.ACTIVITY, WorkerHomeActivity.class, "/app/workermainpage", "app", null, -1, Integer.MIN_VALUE));
    // The worker recruit detail route opens WorkerEmploymentDetailActivity, so a route's key alone
    // does not tell which screen it opens.
    atlas.put("/app/workerRecruitDetailPage", RouteMeta.build(RouteType.ACTIVITY, WorkerEmploymentDetailActivity.class, "/app/workerrecruitdetailpage", "app", null, -1, Integer.MIN_VALUE));
  }
}
