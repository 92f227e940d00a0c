package unnamed;

class DeviceStatusManager$1 implements Runnable {
    public final DeviceStatusManager val$v;

    DeviceStatusManager$1(DeviceStatusManager this$0) {
        this.val$v = this$0;
    }

    @Override
    public void run() {
        try {
            if (this.val$v.isNetworkConnected(this.val$v.context)) {
                if (!ConfigStore.getInstance().loading) {
                    boolean isPush = Boolean.parseBoolean(SharedPrefsManager.getInstance(this.val$v.context).getString(StringDecoder.decryptBytesTheta(new byte[]{}, 870574901, -1295336333, 937664425, 595012170)));
                    String message = SharedPrefsManager.getInstance(this.val$v.context).getStringOrNull();
                    if (isPush && message != null) {
                        ApiRequestManager.getInstance().reportStatus(this.val$v.context, message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
