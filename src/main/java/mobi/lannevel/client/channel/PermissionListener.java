package mobi.lannevel.client.channel;

import mobi.lannevel.client.userexperience.Callbacks;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;

    class PermissionListener implements Callbacks
    {
        final RecordChannel channel;
        
        PermissionListener(RecordChannel chan)
        {
            channel = chan;
        }
        
        @Override
        public void onConfirm() {}

        @Override
        public void onResult(String permission, boolean allow) {
            if (permission.equals(android.Manifest.permission.RECORD_AUDIO))
            {
                DebugLog.debug("RecordChannel", "Permission result for audio record is " + allow);
                synchronized(channel)
                {
                    if(allow && channel.active && channel.pendingStart != null)
                    {
                        channel.beginEncoding(channel.pendingStart);
                        channel.pendingStart = null;
                    }
                    
                    UserExperienceStateMachine.getInstance().removeListener(channel.permissionListener);
                }
            }
        }
        
        @Override
        public void onCancelled() {}
    };
