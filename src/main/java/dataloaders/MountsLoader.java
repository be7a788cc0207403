package dataloaders;

import app.proto3.OutfitProto.Mounts.Mount;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Mounts;

public class MountsLoader extends DataFileLoader<Mounts, Mount> {
    public MountsLoader(FileHandleResolver resolver) {
        super(resolver, Mount.parser);
    }

    @Override
    protected Mounts create(Array<Mount> entries) {
        return new Mounts(entries);
    }
}
