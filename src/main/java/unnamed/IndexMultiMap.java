/*
 * Reverse lookup built from indexMap, whose entries map a key to a slot. rebuild fills indexArray
 * so that each slot holds its single key, -1 when empty, or Integer.MIN_VALUE when several keys
 * share it, with those keys listed in duplicates. getIndices reads that table; getCount reads
 * indexMap directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IndexMultiMap implements IndexLookup
{
	public final HashMap duplicates = new HashMap<>();
	public HashMap indexMap = new HashMap<>();
	public int[] indexArray;
	public int size;
	public int count;
	public long mask;

	public static int[] createIndexArray(int i)
	{
		int[] iArr = new int[i];
		Arrays.fill(iArr, -1);
		return iArr;
	}

	/**
	 * Every slot in indexMap must lie in 0..newSize, or the array write throws. Example: 5→2, 7→2
	 * and 9→0 with newSize 3 give [9, -1, MIN_VALUE, -1], and duplicates maps 2 to 5 and 7.
	 */
	public final void rebuild(int newSize)
	{
		this.indexArray = createIndexArray(newSize + 1);
		this.duplicates.clear();

		for (Map.Entry<Integer, Integer> entry : (Set<Map.Entry<Integer, Integer>>) indexMap.entrySet())
		{
			if (this.indexArray[entry.getValue()] == -1)
			{
				this.indexArray[entry.getValue()] = entry.getKey();
			}
			else
			{
				// several keys share this index: keep them in a list and mark the slot
				List list = (List) this.duplicates.get(entry.getValue());
				if (list == null)
				{
					list = new ArrayList();
					this.duplicates.put(entry.getValue(), list);
					list.add(this.indexArray[entry.getValue()]);
					this.indexArray[entry.getValue()] = Integer.MIN_VALUE;
				}
				list.add(entry.getKey());
			}
		}
	}

	@Override
	public final ArrayList getIndices(int i)
	{
		int[] indexArray;
		int j;
		// A slot out of range, or a table not yet built, reads as -1 and returns null.
		if (i >= 0 && (indexArray = this.indexArray) != null && i < indexArray.length)
		{
			j = indexArray[i];
		}
		else
		{
			j = -1;
		}
		if (j != -1)
		{
			if (j != Integer.MIN_VALUE)
			{
				ArrayList arrayList = new ArrayList(1);
				arrayList.add(j);
				return arrayList;
			}
			List list = (List) this.duplicates.get(i);
			if (list != null)
			{
				ArrayList arrayList2 = new ArrayList(list);
				// Returns a sorted copy, so callers get ascending keys whatever the hash order and
				// cannot change duplicates.
				Collections.sort(arrayList2);
				return arrayList2;
			}
		}
		return null;
	}

	@Override
	public final int getCount(int i)
	{
		Integer num = (Integer) this.indexMap.get(i);
		if (num == null)
		{
			return 0;
		}
		return num;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		sb.append(this.size);
		sb.append(" ");
		return StringBuilderHelpers.appendIntAndString(this.count, "}", sb);
	}
}
