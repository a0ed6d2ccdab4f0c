package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An update of the scan engine's modules: what is asked (the server's address, which source it
 * is, the filter of the builds to take, the time of the last update), and, once it has run (the
 * InstallTask fills it in), how it ended, the engine's modules and the time of the last update.
 */
public class UpdateResult {
    public enum Type {
        UPDATE
    }

    public final Type type;
    public String url;
    public int sourceType = -1;
    public String filter;
    public Long lastUpdateTime;
    public UpdateStatus status = UpdateStatus.IN_PROGRESS;
    public List<ModuleInfo> modules = new ArrayList<>();

    public UpdateResult(Type type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public UpdateStatus getStatus() {
        return status;
    }

    public void setStatus(UpdateStatus status) {
        this.status = status;
    }

    public List<ModuleInfo> getModules() {
        return modules;
    }

    public void setModules(List<ModuleInfo> modules) {
        this.modules = modules;
    }
}
