package unnamed;

class StatusReportTask implements Runnable {
    public final DeviceStatusManager manager;

    StatusReportTask(DeviceStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            if (this.manager.isNetworkConnected(this.manager.context)) {
                if (!ConfigStore.getInstance().loading) {
                    boolean isPush = Boolean.parseBoolean(SharedPrefsManager.getInstance(this.manager.context).getString(StringDecoder.decryptBytesTheta(new byte[]{}, 870574901, -1295336333, 937664425, 595012170)));
                    String message = SharedPrefsManager.getInstance(this.manager.context).getPushRegId();
                    if (isPush && message != null) {
                        ApiRequestManager.getInstance().reportStatus(this.manager.context, message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
