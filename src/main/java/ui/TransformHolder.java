/*
 * Keeps a Repository and seven LazyState values, each created through LazyFactory from an
 * initializer that receives this holder. A shared default ConversationLoader is built once when
 * the class loads.
 */
package ui;

import app.flow2.CollectJob;
import app.network2.LazyState;

import lazyinit.LazyFactory;

import session.ConversationLoader;

import repositories.Repository;

import config.ConfigFactory;

public final class TransformHolder {

    public static final ConversationLoader defaultConfig = new ConversationLoader(new ConfigFactory(19) , null , null , 6);

    public final Repository repository;
    public final LazyState zoomState;
    public final LazyState panState;
    public final LazyState rotationState;
    public final LazyState pinchState;
    public final LazyState tapState;
    public final LazyState swipeState;
    public final LazyState scrollState;

    /**
     * The repository is assigned first, before this is handed to any initializer. Four of the
     * states share OnlineBatchUploadManager and differ only in the last argument: 3, 2, 1 and 0.
     */
    public TransformHolder(Repository repository) {
        this.repository = repository;
        this.zoomState = LazyFactory.create(new OnlineBatchUploadManager(this , null , 3));
        this.panState = LazyFactory.create(new OnlineBatchUploadManager(this , null , 2));
        this.rotationState = LazyFactory.create(new SettingsRequest(this , null));
        this.pinchState = LazyFactory.create(new OnlineBatchUploadManager(this , null , 1));
        this.tapState = LazyFactory.create(new CollectJob(this , null , 1));
        this.swipeState = LazyFactory.create(new SwipeStateInitializer(this , null));
        this.scrollState = LazyFactory.create(new OnlineBatchUploadManager(this , null , 0));
    }
}
