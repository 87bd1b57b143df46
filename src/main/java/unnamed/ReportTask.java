/*
 * A Runnable that, when run, passes the owner's source with the report's type, status and message
 * to the owner's listener, on whichever thread runs it.
 */
package unnamed;

public final class ReportTask implements Runnable {

    public final ReportOwner owner;
    public final Report report;

    public ReportTask(ReportOwner ownerVal, Report reportVal) {
        owner = ownerVal;
        report = reportVal;
    }

    @Override
    public final void run() {
        ReportOwner ownerRef = owner;
        ownerRef.listener.onReport(ReportOwner.getSource(ownerRef), report.getType(), report.getStatus(), report.getMessage());
    }
}
