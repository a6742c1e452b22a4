package mobi.lannevel.client.the_informant.endpoints.user_experience;

import java.util.List;

import mobi.lannevel.protocol.ApplicationInfo;

public interface AppListListener {
	public void onClearAppList();

	public void onPartialAppList(List applications);

	public void onAppAdded(ApplicationInfo applicationInfo);

	public void onCompleteAppList(List applications);

	public void onAppRemoved(String packageName);

	public void onAppIcons(List icons);

	public void onShortcutKeys(List packages);
}
