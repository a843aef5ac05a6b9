package app.tags.network;

import app.tag.remote.DashboardRemote;
import app.tag.remote.TagDisableRequest;
import app.tag.remote.TagRemote;
import app.tag.remote.TagRequestRemote;

import java.util.List;

import rr.s_2;

import sq.e_2;

import tr.f_2;
import tr.o_2;

/**
 * Declares one method per path under /v1; each takes a trailing $completion argument typed to the
 * value that call yields.
 */
public interface TagApi {

    @f_2("/v1/dashboards")
    Object getDashboard(wq.a_2<? super DashboardRemote> $completion);

    @f_2("/v1/tags")
    Object getTags(wq.a_2<? super List<TagRemote>> $completion);

    @f_2("/v1/tag-requests")
    Object getTagRequests(wq.a_2<? super TagRequestRemote> $completion);

    @o_2("/v1/tags/disable")
    Object disableTags(@tr.a_2 TagDisableRequest tagDisableRequest, wq.a_2<? super s_2<e_2>> $completion);

}
