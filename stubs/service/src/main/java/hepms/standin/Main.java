package hepms.standin;

/**
 * Starts the service stand-in with the sample data and keeps it running, for manual tries:
 * java hepms.standin.Main [port] (default 0: a free port). Prints where it serves.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        StandIn standIn = new StandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        standIn.seed();
        System.out.println("[stand-in] serving at " + standIn.url());
        System.out.println("[stand-in] app settings: -Dhepms.service.url=" + standIn.url() + "/AJSWebService.asmx"
                + " -Dhepms.admin.url=" + standIn.url() + "/TeacherManage.asmx"
                + " -Dhepms.file.url=" + standIn.url() + "/FileOperator.asmx");
        Thread.currentThread().join();
    }
}
