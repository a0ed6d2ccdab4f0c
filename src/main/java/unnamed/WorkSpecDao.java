/*
 * Data-access contract for stored WorkSpec records keyed by string id, with further lookups by
 * name and tag. It covers inserting, updating and deleting specs, and reading or changing state,
 * run attempt count, period start, output and stop code. It also covers marking specs scheduled,
 * counting unfinished or schedulable work, and listing eligible, scheduled and running specs, some
 * with a limit. The lists are raw List types, and two lookups return LiveData for observation.
 */
package unnamed;

import java.util.List;

public interface WorkSpecDao {

    void setStopCode(String workSpecId, int stopCode);

    void deleteWorkSpec(String id);

    void resetWorkSpecScheduledState(String id);

    void insertWorkSpec(WorkSpec workSpec);

    void updateWorkSpec(WorkSpec workSpec);

    WorkInfo.State getStateById(String id);

    int updateStateById(WorkInfo.State newState, String id);

    void incrementWorkSpecRunAttemptCount(String id, int incrementalRunAttemptCount);

    void setPeriodStart(String id, long periodStartTime);

    int getRunAttemptCount(String id);

    void setOutput(String id, androidx.work.Data output);

    WorkSpec getWorkSpecById(String id);

    List getAllWorkSpecIds();

    androidx.lifecycle.LiveData getWorkInfoLiveData(String id);

    androidx.lifecycle.LiveData getWorkInfoLiveDataByTag(String tag);

    List getWorkSpecsByName(String name);

    List getWorkSpecsByTag(String tag);

    List findWorkSpecIdsByName(String name);

    List findWorkSpecIdsByTag(String tag);

    int countWorkSpecsWithName(String name);

    int getUnfinishedCount(String name);

    int countUnfinishedWork();

    int countEligibleWorkSpecsForScheduling();

    int markWorkSpecScheduled(String id, long scheduleRequestedAt);

    List getEligibleWorkSpecs(long now);

    List getScheduledWorkSpecs();

    List getRunningWorkSpecs();

    List getAllEligibleWorkSpecsForScheduling(int limit);

    List findEligibleWorkForScheduling(int limit);

    boolean hasPendingWork();
}
