package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/** Uploads the cached stats; the server's answer, or its failure, goes back to the handler. */
public final class StatRepository {
    private final StatReporter2 client;
    private final StatHandler handler;

    public StatRepository(StatReporter2 client, StatHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    public void send(List<Stat> stats) {
        JSONObject report = StatUtils.buildStatReport(stats, System.currentTimeMillis());
        if (report == null) {
            return;
        }
        client.postJson(report, handler::postSessionObject, error -> handler.postSessionSync());
    }
}
